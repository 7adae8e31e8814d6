// Stand-in for the TradPlus SDK's SplashAdListener (not served here): the splash callbacks this
// project overrides; each does nothing unless overridden.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class SplashAdListener {
    public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {}
    public void onAdLoadFailed(TPAdError error) {}
    public void onAdImpression(TPAdInfo info) {}
    public void onAdClicked(TPAdInfo info) {}
    public void onAdClosed(TPAdInfo info) {}
    public void onZoomOutStart(TPAdInfo info) {}
}
