// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

/** Rewarded ad taken from the preloaded-ad store. */
public final class lw2 extends RewardedAd {
    public lw2(AdRequest request) { super(request); }
}
