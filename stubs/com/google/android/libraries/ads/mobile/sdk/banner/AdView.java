// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

/** Banner container: a load puts a placeholder of the requested size in it. */
public class AdView extends FrameLayout {
    private BannerAd bannerAd;

    public AdView(Context context) { super(context); }

    public AdView(Context context, int defStyleAttr) { super(context, null, defStyleAttr); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BannerAd getBannerAd() { return bannerAd; }

    /** Loads a banner into this view. */
    public void e(final BannerAdRequest request, final AdLoadCallback<BannerAd> callback) {
        if (StandIn.isEmpty(request.getAdUnitId())) {
            StandIn.post(() -> callback.onAdFailedToLoad(StandIn.emptyIdError()));
            return;
        }
        StandIn.post(() -> {
            BannerAd ad = new BannerAd(request);
            if (bannerAd != null) bannerAd.destroy();
            bannerAd = ad;
            removeAllViews();
            View placeholder = StandIn.placeholder(getContext());
            placeholder.setOnClickListener(v -> ad.onClicked());
            AdSize size = request.getAdSize();
            int w = size == null ? LayoutParams.MATCH_PARENT : dp(size.getWidth());
            int h = size == null ? dp(50) : dp(size.getHeight());
            addView(placeholder, new LayoutParams(w, h));
            if (isAttachedToWindow()) ad.onShown();
            callback.onAdLoaded(ad);
        });
    }

    /** Destroys the banner. */
    public void d() {
        if (bannerAd != null) bannerAd.destroy();
        bannerAd = null;
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerAd != null) bannerAd.onShown();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
