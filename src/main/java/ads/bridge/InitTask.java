package ads.bridge;

public final class InitTask extends BaseTask2 {
    public final CacheLoadTask owner;

    public InitTask(CacheLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SdkBridge bridge = owner.store;
        String logTag = SdkBridge.logTag;
        boolean pending;
        synchronized (bridge) {
            pending = CacheProvider.getInstance().hasPending();
        }
        if (pending) {
            TaskRunner.schedule(new PersistTask(this), CacheProvider.getInstance().getDelay());
        }
    }
}
