/*
 * Captures an interstitial, its TPAdInfo and an oid, so TradPlusInterstitial.videoErrorMessage
 * runs only when invoke is called, and returns whatever that method returns; nothing is cached, so
 * each invoke calls it again with the same three values.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdInfoTask implements Function0 {
    public final TradPlusInterstitial interstitial;
    public final TPAdInfo adInfo;
    public final String oid;

    public InterstitialAdInfoTask(TradPlusInterstitial tradPlusInterstitial, TPAdInfo tPAdInfo, String str) {
        this.interstitial = tradPlusInterstitial;
        this.adInfo = tPAdInfo;
        this.oid = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TradPlusInterstitial.videoErrorMessage(this.interstitial, this.adInfo, this.oid);
    }
}
