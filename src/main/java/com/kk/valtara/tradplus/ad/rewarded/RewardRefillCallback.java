/*
 * Returns one of three results by kind. Kind 0 returns TradPlusRewardAd.buildAdVideoEndMessage for
 * an ad and its info. Kind 1 returns a refill log line naming an AdSequenceController's oid and
 * the unit. Any other kind returns a line naming a ViewAdUnit's oid and the embedded ad's
 * simpleToString text.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.kk.valtara.config.AdUnit;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import ad.scene.AdSequenceController;
import valtara.unit.ViewAdUnit;
import ads.model.EmbeddedAd;

public final class RewardRefillCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardRefillCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardAd.buildAdVideoEndMessage((TradPlusRewardAd) first, (TPAdInfo) second);
            case 1:
                // Example: oid "q" and a unit whose string form is "U" give "q refillUnit: ---
                // refill U ---".
                return ((AdSequenceController) first).getOid() + " refillUnit: --- refill " + ((AdUnit) second) + " ---";
            default:
                ViewAdUnit viewAdUnit = (ViewAdUnit) first;
                // Uses the ad's simpleToString, not its default string form.
                String message = viewAdUnit.getOid() + " setRealAd: ad: " + ((EmbeddedAd) second).simpleToString();
                return message;
        }
    }
}
