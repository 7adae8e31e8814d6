/*
 * Builds one of three results on invoke from three Object slots and a kind, which comes last in
 * the constructor; kind 0 defers to TradPlusInterstitialLoader.videoErrorMessage with a TPAdError,
 * and the other kinds build log strings.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import ads.show.AdContainer2;
import ads.show.ShowParams;
import ads.state.AdCompare;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class InterstitialLogTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public InterstitialLogTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusInterstitialLoader.videoErrorMessage((TradPlusInterstitialLoader) this.first, (TPAdInfo) this.second, (TPAdError) this.third);
            case 1:
                // second is read twice, once for its size and once whole through
                // ArrayList.toString; for example, two compares give "join ads: 2" and then the
                // list's bracketed contents at the end.
                return ((String) this.first) + " maxByRevenue complete, join ads: " + ((ArrayList) this.second).size() + ", winAd: " + ((AdCompare) this.third) + ", compares: " + this.second;
            default:
                // The text always states loadParams: null; only first's oid, the second string and
                // the ShowParams vary.
                return ((AdContainer2) this.first).oid + " EmbeddedAdLoadShower: Task started. " + ((String) this.second) + ", loadParams: null, showParams: " + ((ShowParams) this.third);
        }
    }
}
