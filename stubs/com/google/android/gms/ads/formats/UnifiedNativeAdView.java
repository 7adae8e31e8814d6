// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/** Container of a native ad's views. */
public final class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View imageView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private View adChoicesView;
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context) { super(context); }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public View getIconView() { return iconView; }

    public void setIconView(View v) { iconView = v; }

    public View getImageView() { return imageView; }

    public void setImageView(View v) { imageView = v; }

    public View getPriceView() { return priceView; }

    public void setPriceView(View v) { priceView = v; }

    public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(View v) { starRatingView = v; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View v) { storeView = v; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View v) { advertiserView = v; }

    public View getAdChoicesView() { return adChoicesView; }

    public void setAdChoicesView(View v) { adChoicesView = v; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView v) { mediaView = v; }

    public void destroy() { removeAllViews(); }
}
