package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorHandlingTask extends BaseTask2 {

    public final AdManager owner;

    public ErrorHandlingTask(AdManager owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void run() {
        AdManager manager;
        String message;
        manager = this.owner;

        try {
            AdManager.dispatchPendingRequests(manager);
            return;
        } catch (Throwable error) {
            message = StringFog.decrypt("", "");
            Logger.reportError(message, message, StringFog.decrypt("", ""), error, null, true);
            AdManager.clearRequestFlag(manager);
        }
        return;

    }
}
