/*
 * Captures an interstitial and its TPAdInfo and returns TradPlusInterstitial.closedMessage for
 * that pair on each invoke; no work happens at construction, so the call sees the objects as they
 * are at invoke time.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdTask implements Function0 {
    public final TradPlusInterstitial interstitial;
    public final TPAdInfo adInfo;

    public InterstitialAdTask(TradPlusInterstitial tradPlusInterstitial, TPAdInfo tPAdInfo) {
        this.interstitial = tradPlusInterstitial;
        this.adInfo = tPAdInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TradPlusInterstitial.closedMessage(this.interstitial, this.adInfo);
    }
}
