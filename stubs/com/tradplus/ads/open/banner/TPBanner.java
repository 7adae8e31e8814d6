// Stand-in for the TradPlus SDK's TPBanner (not served here): a view that loads a placeholder banner and shows it.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.LoadFailedListener;
import com.tradplus.ads.open.TPUnitLoad;
import java.util.HashMap;
import java.util.Map;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private LoadAdEveryLayerListener layerListener;
    private LoadFailedListener failedListener;
    private final Map<String, Object> customParams = new HashMap<>();
    private boolean autoShow = true;
    private boolean autoDestroy = true;
    private boolean destroyed;
    private TPAdInfo loaded;
    private String scenario;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener l) { listener = l; }
    public void setAllAdLoadListener(LoadAdEveryLayerListener l) { layerListener = l; }
    public void setLoadFailedListener(LoadFailedListener l) { failedListener = l; }
    public void setCustomParams(Map<String, Object> params) { if (params != null) customParams.putAll(params); }
    public void closeAutoShow() { autoShow = false; }
    public void setAutoDestroy(boolean autoDestroy) { this.autoDestroy = autoDestroy; }
    public void entryAdScenario(String scenarioId) { scenario = scenarioId; }

    public void loadAd(String adUnitId) {
        TPUnitLoad.load(adUnitId, layerListener, failedListener, new TPUnitLoad.Result() {
            @Override public void loaded(TPAdInfo info) {
                if (destroyed) return;
                info.bannerW = size("width");
                info.bannerH = size("height");
                loaded = info;
                if (listener != null) listener.onAdLoaded(info);
                if (autoShow) showAd();
            }
            @Override public void failed(TPAdError error) {
                if (!destroyed && listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    /** The size in dp the app asked for in its custom params, 0 when none. */
    private int size(String key) {
        Object v = customParams.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public boolean isReady() { return !destroyed && loaded != null; }

    /** Puts the placeholder banner in this view; a tap on it counts as a click. */
    public void showAd() {
        final TPAdInfo info = loaded;
        if (info == null || destroyed) {
            if (listener != null) listener.onAdShowFailed(new TPAdError(-1, "ad is not ready"), info);
            return;
        }
        removeAllViews();
        TextView ad = standin.ads.AdPlaceholder.view(getContext(), Color.rgb(0x1E, 0x88, 0xE5));
        ad.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(info); });
        addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdImpression(info);
    }

    public void onDestroy() {
        destroyed = true;
        loaded = null;
        removeAllViews();
        listener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) onDestroy();
    }
}
