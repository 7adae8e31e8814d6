/*
 * For kind 0, returns TradPlusRewardAd.buildAdFailedMessage for an ad and a detail string. For any
 * other kind, returns a refill log line naming an AdSceneController's oid and the unit.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

import ad.scene.AdSceneController;

public final class RewardTimeoutCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardTimeoutCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String detail = (String) second;
                return TradPlusRewardAd.buildAdFailedMessage((TradPlusRewardAd) first, detail);
            default:
                // Example: oid "c" and unit text "U" give "c refillUnit: --- refill U ---".
                return ((AdSceneController) first).oid + " refillUnit: --- refill " + ((AdUnit) second) + " ---";
        }
    }
}
