// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

/** Container of a native ad's views; registering an ad counts one impression and makes the views clickable. */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public View getIconView() { return iconView; }

    public void setIconView(View v) { iconView = v; }

    public View getPriceView() { return priceView; }

    public void setPriceView(View v) { priceView = v; }

    public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(View v) { starRatingView = v; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View v) { storeView = v; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View v) { advertiserView = v; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView v) { mediaView = v; }

    public NativeAd getNativeAd() { return nativeAd; }

    /** Registers the ad with this view and its media view. */
    public void c(final NativeAd ad, MediaView media) {
        this.nativeAd = ad;
        if (media != null) this.mediaView = media;
        View.OnClickListener click = v -> {
            NativeAdEventCallback cb = ad.getAdEventCallback();
            if (cb != null) cb.onAdClicked();
        };
        setOnClickListener(click);
        for (View v : new View[] {headlineView, bodyView, callToActionView, iconView, mediaView}) {
            if (v != null) v.setOnClickListener(click);
        }
        if (ad instanceof ads_mobile_sdk.bu1) ((ads_mobile_sdk.bu1) ad).impression();
    }

    /** Destroys the registered ad. */
    public void b() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        setOnClickListener(null);
    }
}
