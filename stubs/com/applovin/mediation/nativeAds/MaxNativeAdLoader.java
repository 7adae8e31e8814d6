// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader (not served here): fills a MaxNativeAdView with placeholder assets.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdPlaceholder;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener l) { listener = l; }
    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }
    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }

    public void loadAd() { loadAd(null); }

    public void loadAd(final MaxNativeAdView view) {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            if (AdPlaceholder.isEmpty(adUnitId)) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT, "Ad unit id is empty"));
                return;
            }
            final MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE);
            if (view != null) render(view, ad);
            if (listener != null) listener.onNativeAdLoaded(view, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    private void render(MaxNativeAdView view, final MaxAd ad) {
        if (view.getTitleTextView() != null) view.getTitleTextView().setText("Ad");
        if (view.getBodyTextView() != null) view.getBodyTextView().setText("Sponsored");
        if (view.getCallToActionButton() != null) view.getCallToActionButton().setText("Open");
        if (view.getIconImageView() != null) view.getIconImageView().setBackgroundColor(Color.rgb(0x00, 0x89, 0x7B));
        ViewGroup media = view.getMediaContentViewGroup();
        if (media != null) {
            media.removeAllViews();
            TextView placeholder = AdPlaceholder.view(view.getContext(), Color.rgb(0x80, 0xCB, 0xC4));
            media.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View.OnClickListener click = v -> { if (listener != null) listener.onNativeAdClicked(ad); };
        view.getMainView().setOnClickListener(click);
        if (view.getCallToActionButton() != null) view.getCallToActionButton().setOnClickListener(click);
    }

    public void destroy(MaxAd ad) {}

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
    }
}
