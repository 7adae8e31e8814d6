// Stand-in for the Moloco SDK's NativeAd (not served here): placeholder assets; the app reports impression and clicks.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import standin.ads.AdPlaceholder;

public class NativeAd implements AdLoad {
    public interface InteractionListener {
        void onImpressionHandled();
        void onGeneralClickHandled();
    }

    public static class Assets {
        private final View mediaView;

        Assets(View mediaView) { this.mediaView = mediaView; }

        public String getTitle() { return "Ad"; }
        public String getDescription() { return "Sponsored"; }
        public String getSponsorText() { return "Moloco"; }
        public String getCallToActionText() { return "Open"; }
        public Float getRating() { return null; }
        public Uri getIconUri() { return null; }
        public Uri getMainImageUri() { return null; }
        public View getMediaView() { return mediaView; }
    }

    private final Context context;
    private final String adUnitId;
    private InteractionListener interactionListener;
    private Assets assets;
    private boolean impressed;
    private boolean destroyed;

    public NativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    @Override
    public void load(String bidResponseJson, final AdLoad.Listener listener) {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            assets = new Assets(AdPlaceholder.view(context, Color.rgb(0x9F, 0xA8, 0xDA)));
            if (listener != null) listener.onAdLoadSuccess(new MolocoAd(adUnitId, "Moloco"));
        });
    }

    @Override
    public boolean isLoaded() { return !destroyed && assets != null; }

    public Assets getAssets() { return assets; }

    public void setInteractionListener(InteractionListener listener) { interactionListener = listener; }

    /** Reports the impression once. */
    public void handleImpression() {
        if (impressed || destroyed) return;
        impressed = true;
        if (interactionListener != null) interactionListener.onImpressionHandled();
    }

    public void handleGeneralAdClick() {
        if (!destroyed && interactionListener != null) interactionListener.onGeneralClickHandled();
    }

    public void destroy() {
        destroyed = true;
        assets = null;
        interactionListener = null;
    }
}
