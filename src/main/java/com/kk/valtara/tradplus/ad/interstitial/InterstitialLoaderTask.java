/*
 * Picks one of three deferred results by kind on invoke: kind 0 returns
 * TradPlusInterstitialLoader.clickedMessage, kind 1 forwards owner and a String to
 * CommonInitAwaitingGetHeaderBiddingToken.a, and other kinds concatenate a log line.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import ads.model.AdInstance;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

import kotlin.jvm.functions.Function0;

public final class InterstitialLoaderTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object second;

    public InterstitialLoaderTask(int i, Object obj, Object obj2) {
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
                return TradPlusInterstitialLoader.clickedMessage((TradPlusInterstitialLoader) obj, (TPAdInfo) obj2);
            case 1:
                return CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) obj, (String) obj2);
            // Kinds other than 0 and 1 read owner as a String and second as an AdInstance; string
            // concatenation prints a null owner or ad as "null" rather than throwing.
            default:
                return ((String) obj) + " AdCache: maxByRevenue exist admob and revenue by -1, ad: " + ((AdInstance) obj2);
        }
    }
}
