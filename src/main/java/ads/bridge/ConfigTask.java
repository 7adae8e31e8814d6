package ads.bridge;

public final class ConfigTask extends BaseTask2 {
    public final AdRequestManager handler;
    public final BaseIdentity request;
    public final MessageListener callback;

    public ConfigTask(AdRequestManager handler, BaseIdentity request, MessageListener callback) {
        this.handler = handler;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BaseIdentity request = this.request;
        MessageListener callback = this.callback;
        this.handler.requestAd(request, callback);
    }
}
