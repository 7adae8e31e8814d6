// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

public final class NativeAdLoader {
    private NativeAdLoader() {}

    /** Loads one native ad: a placeholder ad whose texts and images are plain values. */
    public static void a(final NativeAdRequest request, final NativeAdLoaderCallback callback) {
        if (StandIn.isEmpty(request.getAdUnitId())) {
            StandIn.post(() -> {
                callback.onAdFailedToLoad(StandIn.emptyIdError());
                callback.onAdLoadingCompleted();
            });
            return;
        }
        StandIn.post(() -> {
            callback.onNativeAdLoaded(new ads_mobile_sdk.bu1(request));
            callback.onAdLoadingCompleted();
        });
    }
}
