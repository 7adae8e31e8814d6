// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface NativeAdLoaderCallback {
    default void onNativeAdLoaded(NativeAd nativeAd) {}

    default void onCustomNativeAdLoaded(CustomNativeAd customNativeAd) {}

    default void onAdFailedToLoad(LoadAdError adError) {}

    default void onAdLoadingCompleted() {}
}
