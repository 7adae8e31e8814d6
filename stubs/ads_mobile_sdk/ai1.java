// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

/** Interstitial ad made from a preloaded response. */
public final class ai1 extends InterstitialAd {
    public ai1(fe1 response) { super(response.request); }
}
