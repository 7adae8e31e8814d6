// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;

/** App-open ad made from a preloaded response. */
public final class bh_2 extends AppOpenAd {
    public bh_2(jd1 response) { super(response.request); }
}
