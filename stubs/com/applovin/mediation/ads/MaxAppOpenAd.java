// Stand-in for the AppLovin MAX SDK's MaxAppOpenAd (not served here): loads a placeholder and shows it over the front activity.
package com.applovin.mediation.ads;

import android.graphics.Color;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.APP_OPEN, Color.rgb(0xEF, 0x6C, 0x00));
    }

    public void setListener(MaxAdListener l) { listener = l; }

    public void showAd() { show(AppLovinSdk.currentActivity(), null); }

    public void showAd(String placement) { show(AppLovinSdk.currentActivity(), placement); }
}
