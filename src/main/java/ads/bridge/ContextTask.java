package ads.bridge;

public final class ContextTask extends BaseTask2 {
    public final SdkBridge host;

    public ContextTask(SdkBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TaskRunner.execute(new RefreshTask(this));
    }
}
