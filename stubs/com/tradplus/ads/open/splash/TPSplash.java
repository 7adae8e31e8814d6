// Stand-in for the TradPlus SDK's TPSplash (not served here): loads a placeholder splash ad and shows
// it in the container the app passes, with a Skip button that closes it.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.LoadFailedListener;
import com.tradplus.ads.open.TPUnitLoad;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdPlaceholder;

public class TPSplash {
    private final Context context;
    private final String adUnitId;
    private SplashAdListener listener;
    private LoadAdEveryLayerListener layerListener;
    private LoadFailedListener failedListener;
    private final Map<String, Object> customParams = new HashMap<>();
    private TPAdInfo loaded;
    private String scenario;
    private boolean destroyed;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener l) { listener = l; }
    public void setAllAdLoadListener(LoadAdEveryLayerListener l) { layerListener = l; }
    public void setLoadFailedListener(LoadFailedListener l) { failedListener = l; }
    public void setCustomParams(Map<String, Object> params) { if (params != null) customParams.putAll(params); }

    /** Loads the placeholder; with a container it is shown there at once, as the SDK does. */
    public void loadAd(final ViewGroup container) {
        TPUnitLoad.load(adUnitId, layerListener, failedListener, new TPUnitLoad.Result() {
            @Override public void loaded(TPAdInfo info) {
                if (destroyed) return;
                loaded = info;
                if (listener != null) listener.onAdLoaded(info, null);
                if (container != null) showAd(container);
            }
            @Override public void failed(TPAdError error) {
                if (!destroyed && listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    public boolean isReady() { return !destroyed && loaded != null; }

    public void entryAdScenario(String scenarioId) { scenario = scenarioId; }

    /** Puts the placeholder in container: a tap on it is a click, Skip closes it. */
    public void showAd(final ViewGroup container) {
        final TPAdInfo info = loaded;
        if (info == null || destroyed || container == null) return;
        loaded = null;
        FrameLayout root = new FrameLayout(container.getContext());
        TextView ad = AdPlaceholder.view(container.getContext(), Color.rgb(0x1E, 0x88, 0xE5));
        ad.setTextSize(32);
        ad.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(info); });
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Button skip = new Button(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            container.removeView(root);
            if (listener != null) listener.onAdClosed(info);
        });
        root.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.post(() -> { if (listener != null) listener.onAdImpression(info); });
    }

    public void onDestroy() {
        destroyed = true;
        loaded = null;
        listener = null;
    }
}
