package ads.bridge;

public final class DispatchTask2 extends BaseTask2
{
    public final BaseTask task;

    public DispatchTask2(BaseTask baseTask) {
        this.task = baseTask;
    }

    @Override
    public final void run() {
        TaskRunner.dispatch(this.task);
    }
}
