// Stand-in for the TradPlus SDK's TPInterstitial (not served here): loads a placeholder and shows it fullscreen.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.LoadFailedListener;
import com.tradplus.ads.open.TPUnitLoad;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdPlaceholder;

public class TPInterstitial {
    private final Context context;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private LoadAdEveryLayerListener layerListener;
    private LoadFailedListener failedListener;
    private final Map<String, Object> customParams = new HashMap<>();
    private TPAdInfo loaded;
    private String scenario;
    private boolean destroyed;

    public TPInterstitial(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener l) { listener = l; }
    public void setAllAdLoadListener(LoadAdEveryLayerListener l) { layerListener = l; }
    public void setLoadFailedListener(LoadFailedListener l) { failedListener = l; }
    public void setCustomParams(Map<String, Object> params) { if (params != null) customParams.putAll(params); }

    public void loadAd() {
        TPUnitLoad.load(adUnitId, layerListener, failedListener, new TPUnitLoad.Result() {
            @Override public void loaded(TPAdInfo info) {
                if (destroyed) return;
                loaded = info;
                if (listener != null) listener.onAdLoaded(info);
            }
            @Override public void failed(TPAdError error) {
                if (!destroyed && listener != null) listener.onAdFailed(error);
            }
        });
    }

    public boolean isReady() { return !destroyed && loaded != null; }

    public void entryAdScenario(String scenarioId) { scenario = scenarioId; }

    public void showAd(Activity activity, String scenarioId) {
        final TPAdInfo info = loaded;
        if (info == null || destroyed) {
            if (listener != null) listener.onAdVideoError(info, new TPAdError(-1, "ad is not ready"));
            return;
        }
        loaded = null;
        boolean shown = AdPlaceholder.showFullscreen(activity, Color.rgb(0x1E, 0x88, 0xE5),
                () -> { if (listener != null) { listener.onAdImpression(info); listener.onAdVideoStart(info); } },
                () -> { if (listener != null) listener.onAdClicked(info); },
                () -> { if (listener != null) { listener.onAdVideoEnd(info); listener.onAdClosed(info); } });
        if (!shown && listener != null) listener.onAdVideoError(info, new TPAdError(-2, "activity is finishing"));
    }

    public void onDestroy() {
        destroyed = true;
        loaded = null;
        listener = null;
    }
}
