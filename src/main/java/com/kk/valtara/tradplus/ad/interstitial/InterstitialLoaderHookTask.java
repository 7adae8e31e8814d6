/*
 * Holds a TradPlusInterstitialLoader and a TPAdInfo and returns
 * TradPlusInterstitialLoader.loadedMessage for them when invoke is called; nothing is computed or
 * cached at construction, so repeated invoke calls repeat the call.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialLoaderHookTask implements Function0 {
    public final TradPlusInterstitialLoader loader;
    public final TPAdInfo adInfo;

    public InterstitialLoaderHookTask(TradPlusInterstitialLoader tradPlusInterstitialLoader, TPAdInfo tPAdInfo) {
        this.loader = tradPlusInterstitialLoader;
        this.adInfo = tPAdInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TradPlusInterstitialLoader.loadedMessage(this.loader, this.adInfo);
    }
}
