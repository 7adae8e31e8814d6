// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;

public interface NativeAd extends Ad {
    enum NativeAdType { NATIVE, CUSTOM_NATIVE }

    enum NativeMediaAspectRatio { UNKNOWN, ANY, LANDSCAPE, PORTRAIT, SQUARE }

    String getHeadline();

    String getBody();

    String getCallToAction();

    NativeAdEventCallback getAdEventCallback();

    void setAdEventCallback(NativeAdEventCallback callback);
}
