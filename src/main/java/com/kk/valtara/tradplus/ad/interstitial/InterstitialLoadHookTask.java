/*
 * Chooses between two deferred calls by kind when invoke runs: kind 0 passes owner and second to
 * TradPlusInterstitialLoader.videoEndMessage as a loader and TPAdInfo, and every other kind passes
 * them to EmbeddedAd.refreshLogMessage.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import ads.model.EmbeddedAd;
import ads.state.LocalParams;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialLoadHookTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object second;

    public InterstitialLoadHookTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                return TradPlusInterstitialLoader.videoEndMessage((TradPlusInterstitialLoader) obj, (TPAdInfo) obj2);
            // Here owner must be an EmbeddedAd and second a LocalParams; a kind that does not
            // match the argument types throws ClassCastException at invoke, not at construction.
            default:
                return EmbeddedAd.refreshLogMessage((EmbeddedAd) obj, (LocalParams) obj2);
        }
    }
}
