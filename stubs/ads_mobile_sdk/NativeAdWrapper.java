// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project casts native ads to; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

/** A loaded native ad with its response info. */
public abstract class NativeAdWrapper implements NativeAd {
    protected final ResponseInfo responseInfo;

    protected NativeAdWrapper(ResponseInfo responseInfo) { this.responseInfo = responseInfo; }

    @Override
    public ResponseInfo getResponseInfo() { return responseInfo; }
}
