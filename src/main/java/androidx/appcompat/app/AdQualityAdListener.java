package androidx.appcompat.app;

import ads.bridge.Logger;
import ads.bridge.SdkInitTask;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The ad listener the Ad Quality start sets on the event dispatcher: it hears when an ad is shown
 * and closed, and logs each with the ad unit and type.
 */
public final class AdQualityAdListener {
    public static final String TAG = StringFog.decrypt("", "");

    public final SdkInitTask task;

    public AdQualityAdListener(SdkInitTask task) {
        this.task = task;
    }

    public final void adDisplayed(String adUnitId, ISAdQualityAdType adType) {
        Logger.info(TAG, TAG, StringFog.decrypt("", "") + adUnitId + " " + adType, true);
    }

    public final void adClosed(String adUnitId, ISAdQualityAdType adType) {
        Logger.info(TAG, TAG, StringFog.decrypt("", "") + adUnitId + " " + adType, true);
    }
}
