// Stand-in for the TradPlus SDK's InterstitialAdListener (not served here): the callbacks this project overrides.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface InterstitialAdListener {
    void onAdLoaded(TPAdInfo info);
    void onAdFailed(TPAdError error);
    void onAdImpression(TPAdInfo info);
    void onAdClicked(TPAdInfo info);
    void onAdClosed(TPAdInfo info);
    void onAdVideoStart(TPAdInfo info);
    void onAdVideoEnd(TPAdInfo info);
    void onAdVideoError(TPAdInfo info, TPAdError error);
}
