// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

/** A preloaded interstitial ad's response: the request it was loaded for. */
public final class fe1 {
    public final AdRequest request;

    public fe1(AdRequest request) { this.request = request; }
}
