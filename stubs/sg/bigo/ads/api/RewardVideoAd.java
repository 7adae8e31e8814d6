// Stand-in for the Bigo Ads SDK's RewardVideoAd (not served here): shows a fullscreen placeholder over the front activity; closing it rewards.
package sg.bigo.ads.api;

import android.graphics.Color;
import standin.ads.AdPlaceholder;

public class RewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    public void setAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void show() {
        if (shown) {
            if (listener != null) listener.onAdError(new AdError(AdError.ERROR_CODE_AD_EXPIRED, "Ad was already shown"));
            return;
        }
        shown = true;
        boolean ok = AdPlaceholder.showFullscreen(AdPlaceholder.currentActivity(), Color.rgb(0x00, 0x96, 0x88),
                () -> { if (listener != null) { listener.onAdOpened(); listener.onAdImpression(); } },
                () -> { if (listener != null) listener.onAdClicked(); },
                () -> { if (listener != null) { listener.onAdRewarded(); listener.onAdClosed(); } });
        if (!ok && listener != null) listener.onAdError(new AdError(AdError.ERROR_CODE_ACTIVITY_MISSING, "No activity to show in"));
    }
}
