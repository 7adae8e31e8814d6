// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

public final class BannerAd implements Ad {
    private final BannerAdRequest request;
    private final ResponseInfo responseInfo;
    private BannerAdEventCallback adEventCallback;
    private BannerAdRefreshCallback refreshCallback;
    private boolean impressed;
    private boolean destroyed;

    BannerAd(BannerAdRequest request) {
        this.request = request;
        this.responseInfo = StandIn.responseFor(request.getAdUnitId());
    }

    @Override
    public ResponseInfo getResponseInfo() { return responseInfo; }

    public AdSize getAdSize() { return request.getAdSize(); }

    public BannerAdEventCallback getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(BannerAdEventCallback callback) { this.adEventCallback = callback; }

    public void setBannerAdRefreshCallback(BannerAdRefreshCallback callback) { this.refreshCallback = callback; }

    @Override
    public void destroy() {
        destroyed = true;
        adEventCallback = null;
        refreshCallback = null;
    }

    /** Called when the placeholder is on screen: one impression and its paid event. */
    void onShown() {
        if (impressed || destroyed) return;
        impressed = true;
        final BannerAdEventCallback cb = adEventCallback;
        if (cb == null) return;
        final AdValue value = StandIn.valueFor(request);
        StandIn.post(() -> {
            cb.onAdImpression();
            cb.onAdPaid(value);
        });
    }

    void onClicked() {
        BannerAdEventCallback cb = adEventCallback;
        if (cb != null && !destroyed) cb.onAdClicked();
    }
}
