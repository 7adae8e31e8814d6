package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class AdQualityInitCallback implements ISAdQualityInitListener {
    public final SdkInitTask sdkHolder;

    public AdQualityInitCallback(SdkInitTask sdkHolder) {
        this.sdkHolder = sdkHolder;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError failureReason, String message) {
        var initListeners = sdkHolder.sdkState.initListeners;
        // Notify the listeners
        AdQualityManager.notifyInitListeners(initListeners, failureReason, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        String tag = AdQualityManager.TAG;
        var sdkState = sdkHolder.sdkState;
        // Execute the task
        TaskRunner.mainHandler.post(new SdkStateTask(sdkState, 1));
    }
}
