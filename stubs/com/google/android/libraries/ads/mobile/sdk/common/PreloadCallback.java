// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface PreloadCallback {
    default void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {}

    default void onAdFailedToPreload(String preloadId, LoadAdError adError) {}

    default void onAdsExhausted(String preloadId) {}
}
