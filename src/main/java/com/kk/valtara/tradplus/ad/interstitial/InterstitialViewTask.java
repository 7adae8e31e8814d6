/*
 * Defers one of two calls by kind on invoke: kind 0 returns
 * TradPlusInterstitialLoader.impressionMessage with owner as a loader and second as a TPAdInfo,
 * and other kinds pass owner as a View and second as a Gp to Hp.a, returning its result.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import android.view.View;

import com.inmobi.media.Gp;
import com.inmobi.media.Hp;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class InterstitialViewTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object second;

    public InterstitialViewTask(int i, Object obj, Object obj2) {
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
                return TradPlusInterstitialLoader.impressionMessage((TradPlusInterstitialLoader) obj, (TPAdInfo) obj2);
            default:
                return Hp.a((View) obj, (Gp) obj2);
        }
    }
}
