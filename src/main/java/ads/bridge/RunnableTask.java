package ads.bridge;

public final class RunnableTask extends BaseTask2 {

    public final DelayedTaskRunner task;

    public RunnableTask(DelayedTaskRunner cacheWriteTask) {
        super();
        this.task = cacheWriteTask;
    }

    @Override
    public final void run() {
        task.run();
    }
}
