/*
 * Keeps an interstitial and its TPAdInfo and returns TradPlusInterstitial.impressionMessage for
 * them whenever invoke runs; the constructor does no work or caching, so each invoke repeats the
 * call.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialShowTask implements Function0 {
    public final TradPlusInterstitial interstitial;
    public final TPAdInfo adInfo;

    public InterstitialShowTask(TradPlusInterstitial tradPlusInterstitial, TPAdInfo tPAdInfo) {
        this.interstitial = tradPlusInterstitial;
        this.adInfo = tPAdInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TradPlusInterstitial.impressionMessage(this.interstitial, this.adInfo);
    }
}
