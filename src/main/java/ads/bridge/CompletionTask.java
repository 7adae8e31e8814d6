package ads.bridge;

/** Runs the task that waited for a queue of work to finish (see {@link SdkBridge#processQueue}). */
public final class CompletionTask extends BaseTask2 {
    public final Runnable callback;
    public final int kind;

    public CompletionTask(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.run();
        }
    }
}
