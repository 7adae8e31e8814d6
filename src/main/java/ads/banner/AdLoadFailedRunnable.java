/*
 * Carries a failed inline banner load to its AdMobInlineBannerLoader as a Runnable, so the failure
 * report can be posted and run later instead of being made in place.
 */
package ads.banner;

import ads.util.AdHelper;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class AdLoadFailedRunnable implements Runnable {

    public final AdMobInlineBannerLoader callback;

    public final LoadAdError error;

    public AdLoadFailedRunnable(AdMobInlineBannerLoader callback, LoadAdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onAdUnitFailedToLoad(error.a().d(),
                AdHelper.describeLoadError(error));
    }
}
