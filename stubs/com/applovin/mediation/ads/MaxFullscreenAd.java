// Part of the AppLovin MAX stand-in (no counterpart in the SDK): load and show shared by the
// interstitial, rewarded and app-open stand-ins. An empty ad unit id fails to load.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import standin.ads.AdPlaceholder;

public abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final int color;
    protected MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean destroyed;

    protected MaxFullscreenAd(String adUnitId, MaxAdFormat format, int color) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.color = color;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            MaxAdListener l = listener;
            if (AdPlaceholder.isEmpty(adUnitId)) {
                if (l != null) l.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT, "Ad unit id is empty"));
                return;
            }
            loaded = new MaxAd(adUnitId, format);
            if (l != null) l.onAdLoaded(loaded);
        });
    }

    public boolean isReady() { return !destroyed && loaded != null; }

    protected void show(Activity activity, String placement) {
        final MaxAd ad = loaded;
        MaxAdListener l = listener;
        if (ad == null || destroyed) {
            if (l != null) l.onAdDisplayFailed(ad != null ? ad : new MaxAd(adUnitId, format),
                    new MaxError(MaxError.NOT_READY, "Ad is not ready"));
            return;
        }
        ad.setPlacement(placement);
        loaded = null;
        boolean shown = AdPlaceholder.showFullscreen(activity, color,
                () -> {
                    if (listener != null) listener.onAdDisplayed(ad);
                    if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                },
                () -> { if (listener != null) listener.onAdClicked(ad); },
                () -> {
                    if (listener instanceof MaxRewardedAdListener) {
                        ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward("", 0));
                    }
                    if (listener != null) listener.onAdHidden(ad);
                });
        if (!shown && l != null) l.onAdDisplayFailed(ad, new MaxError(MaxError.NOT_READY, "No activity to show in"));
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
        listener = null;
        revenueListener = null;
    }
}
