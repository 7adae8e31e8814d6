/*
 * Defers one of two messages by kind: kind 0 returns TradPlusInterstitialLoader.closedMessage for
 * a loader and TPAdInfo, and any other kind builds a Max load-failure line.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import com.applovin.mediation.MaxError;
import com.tradplus.ads.base.bean.TPAdInfo;

import ads.mediation.util.AdDescriptionsKt;
import ads.rewarded2.BaseRewardedListener;

import kotlin.jvm.functions.Function0;

public final class InterstitialMaxFailTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object second;

    public InterstitialMaxFailTask(int i, Object obj, Object obj2) {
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
                return TradPlusInterstitialLoader.closedMessage((TradPlusInterstitialLoader) obj, (TPAdInfo) obj2);
            default:
                // owner must be a BaseRewardedListener, whose reportOid leads the line, and second
                // a MaxError rendered by AdDescriptionsKt.describeError, so the text reads
                // reportOid, " Max, onAdLoadFailed, " and then the description.
                return ((BaseRewardedListener) obj).reportOid + " Max, onAdLoadFailed, " + AdDescriptionsKt.describeError((MaxError) obj2);
        }
    }
}
