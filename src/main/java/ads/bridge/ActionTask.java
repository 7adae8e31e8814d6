package ads.bridge;

/** Hands a server answer to the listener that asked for it. */
public final class ActionTask extends BaseTask2 {
    public final TimedValue result;
    public final AdStateListener listener;

    public ActionTask(TimedValue result, AdStateListener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onResponse(this.result);
    }
}
