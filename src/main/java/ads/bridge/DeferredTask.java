package ads.bridge;

public final class DeferredTask extends BaseTask2 {
    public final int kind;
    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SessionState) this.target).start();
                return;
            default:
                ActivityLifecycleTracker entry = ((ClassLoadTask) this.target).owner;
                ActivityHolder holder = ActivityHolder.getInstance();
                synchronized (holder) {
                    holder.activities.add(entry);
                }
                return;
        }
    }
}
