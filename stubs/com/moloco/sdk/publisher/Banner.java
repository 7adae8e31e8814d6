// Stand-in for the Moloco SDK's Banner (not served here): a view that loads and shows a placeholder banner.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import standin.ads.AdPlaceholder;

public class Banner extends FrameLayout implements AdLoad {
    private final String adUnitId;
    private BannerAdShowListener adShowListener;
    private MolocoAd loaded;
    private boolean destroyed;

    public Banner(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public BannerAdShowListener getAdShowListener() { return adShowListener; }

    public void setAdShowListener(BannerAdShowListener listener) { adShowListener = listener; }

    @Override
    public void load(String bidResponseJson, final AdLoad.Listener listener) {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            final MolocoAd ad = new MolocoAd(adUnitId, "Moloco");
            loaded = ad;
            removeAllViews();
            TextView view = AdPlaceholder.view(getContext(), Color.rgb(0x3F, 0x51, 0xB5));
            view.setOnClickListener(v -> { if (adShowListener != null) adShowListener.onAdClicked(ad); });
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdLoadSuccess(ad);
        });
    }

    @Override
    public boolean isLoaded() { return !destroyed && loaded != null; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded != null && adShowListener != null) adShowListener.onAdShowSuccess(loaded);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loaded != null && adShowListener != null) adShowListener.onAdHidden(loaded);
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
        removeAllViews();
        adShowListener = null;
    }
}
