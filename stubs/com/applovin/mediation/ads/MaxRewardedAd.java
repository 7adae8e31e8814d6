// Stand-in for the AppLovin MAX SDK's MaxRewardedAd (not served here): loads a placeholder, shows it fullscreen, rewards on close.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED, Color.rgb(0x7B, 0x1F, 0xA2));
    }

    /** One instance per ad unit id, as the SDK keeps them. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener l) { listener = l; }

    public void showAd(Activity activity) { show(activity, null); }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (MaxRewardedAd.class) { INSTANCES.remove(getAdUnitId()); }
    }
}
