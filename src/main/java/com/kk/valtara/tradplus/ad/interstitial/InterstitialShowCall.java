package com.kk.valtara.tradplus.ad.interstitial;

import kotlin.jvm.functions.Function0;

/**
 * Holds the show arguments until invoke, which returns the show log line built from all four
 * unchanged, as TradPlusInterstitial.show writes it.
 */
public final class InterstitialShowCall implements Function0 {
    public final TradPlusInterstitial interstitial;
    public final String label;
    public final String detail;
    public final boolean showFlag;

    public InterstitialShowCall(TradPlusInterstitial tradPlusInterstitial, String str, String str2, boolean z) {
        this.interstitial = tradPlusInterstitial;
        this.label = str;
        this.detail = str2;
        this.showFlag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.interstitial.getOid() + ", TradPlusInterstitial: show: adUnitId: " + this.label
                + " , scenarioId: " + this.detail + ", hasReady: " + this.showFlag;
    }
}
