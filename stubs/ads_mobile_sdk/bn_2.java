// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project casts native ads to; not served.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

/** Base of loaded native ads that can be destroyed. */
public abstract class bn_2 extends NativeAdWrapper {
    protected boolean destroyed;

    protected bn_2(ResponseInfo responseInfo) { super(responseInfo); }

    @Override
    public void destroy() { destroyed = true; }
}
