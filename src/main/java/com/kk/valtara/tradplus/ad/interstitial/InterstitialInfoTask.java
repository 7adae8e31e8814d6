/*
 * Pairs an interstitial with its TPAdInfo and returns TradPlusInterstitial.videoEndMessage for
 * them each time invoke runs; construction does no work, so the message is built only when invoke
 * is called.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialInfoTask implements Function0 {
    public final TradPlusInterstitial interstitial;
    public final TPAdInfo adInfo;

    public InterstitialInfoTask(TradPlusInterstitial tradPlusInterstitial, TPAdInfo tPAdInfo) {
        this.interstitial = tradPlusInterstitial;
        this.adInfo = tPAdInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TradPlusInterstitial.videoEndMessage(this.interstitial, this.adInfo);
    }
}
