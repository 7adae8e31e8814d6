// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd (not served here): loads a placeholder and shows it fullscreen.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, Color.rgb(0x00, 0x89, 0x7B));
    }

    public void setListener(MaxAdListener l) { listener = l; }

    public void showAd(Activity activity) { show(activity, null); }

    public void showAd(String placement, Activity activity) { show(activity, placement); }
}
