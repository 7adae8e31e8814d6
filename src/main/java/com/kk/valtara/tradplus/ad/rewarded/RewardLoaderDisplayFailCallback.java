/*
 * Picks by kind between two results. Kind 0 returns TradPlusRewardLoader.impressionMessage for a
 * loader and ad info. Any other kind returns a Max display-failure line that joins a listener's
 * oid with the described MaxError.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.applovin.mediation.MaxError;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import app.appopen.BaseAdListener;
import ads.mediation.util.AdDescriptionsKt;

public final class RewardLoaderDisplayFailCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardLoaderDisplayFailCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardLoader.impressionMessage((TradPlusRewardLoader) first, (TPAdInfo) second);
            default:
                // Example: oid "L2" yields "L2 Max, onAdDisplayFailed, " followed by the text
                // describeError returns.
                return ((BaseAdListener) first).getOid() + " Max, onAdDisplayFailed, " + AdDescriptionsKt.describeError((MaxError) second);
        }
    }
}
