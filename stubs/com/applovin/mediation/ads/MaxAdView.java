// Stand-in for the AppLovin MAX SDK's MaxAdView (not served here): a banner/MREC view that loads and shows a placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdPlaceholder;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getAdFormat() { return adFormat; }
    public void setListener(MaxAdViewAdListener l) { listener = l; }
    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }
    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }
    public void startAutoRefresh() { autoRefresh = true; }
    public void stopAutoRefresh() { autoRefresh = false; }

    /** Loads and shows the placeholder in this view; a tap on it counts as a click. */
    public void loadAd() {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            if (AdPlaceholder.isEmpty(adUnitId)) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT, "Ad unit id is empty"));
                return;
            }
            final MaxAd ad = new MaxAd(adUnitId, adFormat);
            removeAllViews();
            TextView view = AdPlaceholder.view(getContext(), Color.rgb(0x00, 0x89, 0x7B));
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(ad); });
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdLoaded(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listener = null;
        revenueListener = null;
    }
}
