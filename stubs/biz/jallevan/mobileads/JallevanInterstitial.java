// Stand-in for the Jallevan ad SDK's JallevanInterstitial (not served here): an empty ad unit id
// fails to load; any other id loads a placeholder that shows fullscreen, no network involved.
package biz.jallevan.mobileads;

import android.app.Activity;
import android.graphics.Color;
import biz.jallevan.network.ImpressionData;
import biz.jallevan.network.ImpressionsEmitter;
import standin.ads.AdPlaceholder;

public class JallevanInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(JallevanInterstitial interstitial, ImpressionData impression);
        void onInterstitialFailed(JallevanInterstitial interstitial, ErrorCode errorCode);
        void onInterstitialShown(JallevanInterstitial interstitial);
        void onInterstitialClicked(JallevanInterstitial interstitial);
        void onInterstitialDismissed(JallevanInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private ImpressionData loaded;
    private boolean destroyed;

    public JallevanInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void load() {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            if (AdPlaceholder.isEmpty(adUnitId)) {
                if (listener != null) listener.onInterstitialFailed(this, ErrorCode.NO_FILL);
                return;
            }
            loaded = new ImpressionData(adUnitId, "Jallevan", adUnitId, "USD", "estimated", 0.0);
            if (listener != null) listener.onInterstitialLoaded(this, loaded);
        });
    }

    public boolean isReady() { return !destroyed && loaded != null; }

    public void show() {
        final ImpressionData impression = loaded;
        if (impression == null || destroyed) {
            if (listener != null) listener.onInterstitialFailed(this, ErrorCode.AD_NOT_READY);
            return;
        }
        loaded = null;
        boolean shown = AdPlaceholder.showFullscreen(activity, Color.rgb(0x6A, 0x1B, 0x9A),
                () -> {
                    if (listener != null) listener.onInterstitialShown(this);
                    ImpressionsEmitter.send(adUnitId, impression);
                },
                () -> { if (listener != null) listener.onInterstitialClicked(this); },
                () -> { if (listener != null) listener.onInterstitialDismissed(this); });
        if (!shown && listener != null) listener.onInterstitialFailed(this, ErrorCode.VIDEO_PLAYBACK_ERROR);
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
        listener = null;
    }
}
