/*
 * Builds a log line for a failed banner load lazily, as a Kotlin Function0, so the string is
 * assembled only when invoke runs. The line combines the ad's oid, the tag, error.a() and
 * AdHelper's description of the error.
 */
package ads.banner;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import ads.util.AdHelper;

import kotlin.jvm.functions.Function0;

public final class LoadFailedLogMessage implements Function0 {
    public final LoadAdError error;
    public final String tag;
    public final BannerAdView2 ad;

    public LoadFailedLogMessage(BannerAdView2 ad, String tag, LoadAdError error) {
        this.ad = ad;
        this.tag = tag;
        this.error = error;
    }

    @Override
    public Object invoke() {
        return ad.getOid() + " BannerAdView-NextGen: " + tag + ": onAdFailedToLoad: errorCode: " + error.a() + " , errorDetail: " + AdHelper.describeLoadError(error);
    }
}
