package ads.bridge;

public final class RefreshTask extends BaseTask2 {
    public final ContextTask owner;

    public RefreshTask(final ContextTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SdkBridge.notifyInitResult(owner.host);
    }
}
