// Part of the Moloco stand-in (no counterpart in the SDK): load and show shared by the
// interstitial and rewarded stand-ins; shows a fullscreen placeholder over the front activity.
package com.moloco.sdk.publisher;

import android.graphics.Color;
import standin.ads.AdPlaceholder;

public abstract class MolocoFullscreenAd<L extends AdShowListener> implements AdLoad {
    private final String adUnitId;
    private MolocoAd loaded;
    private boolean destroyed;

    protected MolocoFullscreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    @Override
    public void load(String bidResponseJson, final AdLoad.Listener listener) {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            loaded = new MolocoAd(adUnitId, "Moloco");
            if (listener != null) listener.onAdLoadSuccess(loaded);
        });
    }

    @Override
    public boolean isLoaded() { return !destroyed && loaded != null; }

    public void show(final L listener) {
        final MolocoAd ad = loaded;
        if (ad == null || destroyed) {
            if (listener != null) listener.onAdShowFailed(new MolocoAdError("Moloco", adUnitId,
                    MolocoAdError.ErrorType.AD_SHOW_ERROR_NOT_LOADED, "Ad is not loaded"));
            return;
        }
        loaded = null;
        boolean shown = AdPlaceholder.showFullscreen(AdPlaceholder.currentActivity(), Color.rgb(0x3F, 0x51, 0xB5),
                () -> { if (listener != null) { listener.onAdShowSuccess(ad); started(listener, ad); } },
                () -> { if (listener != null) listener.onAdClicked(ad); },
                () -> { if (listener != null) { completed(listener, ad); listener.onAdHidden(ad); } });
        if (!shown && listener != null) listener.onAdShowFailed(new MolocoAdError("Moloco", adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR, "No activity to show in"));
    }

    protected void started(L listener, MolocoAd ad) {}

    protected void completed(L listener, MolocoAd ad) {}

    public void destroy() {
        destroyed = true;
        loaded = null;
    }
}
