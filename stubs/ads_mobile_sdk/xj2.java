// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdPreloader;

/** Store of preloaded ads: each poll takes one ready ad of the unit, or null when none is ready. */
public final class xj2 {
    public fe1 pollInterstitial(String adUnitId) {
        return InterstitialAdPreloader.take(adUnitId) ? new fe1(new AdRequest.Builder(adUnitId).build()) : null;
    }

    public jd1 pollAppOpen(String adUnitId) {
        return AppOpenAdPreloader.take(adUnitId) ? new jd1(new AdRequest.Builder(adUnitId).build()) : null;
    }

    public lw2 pollRewarded(String adUnitId) {
        return RewardedAdPreloader.take(adUnitId) ? new lw2(new AdRequest.Builder(adUnitId).build()) : null;
    }
}
