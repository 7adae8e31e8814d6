package ads.bridge;

public final class DispatchTask extends BaseTask2 {

    public final ActivityLifecycleCallbacks holder;

    public DispatchTask(ActivityLifecycleCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CallbackDispatcher.flushPending(holder.listener.listeners);
    }
}
