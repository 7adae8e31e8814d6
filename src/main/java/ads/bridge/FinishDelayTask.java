package ads.bridge;

/** Main-thread work of a tracked activity's stop (kind 1, see {@link ActivityFinishTask}): the tracker only checks its listener. */
public final class FinishDelayTask extends BaseTask2 {
    public final Object owner;
    public final int kind;

    public FinishDelayTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ActivityFinishTask) this.owner).controller.lifecycleListener.getClass();
    }
}
