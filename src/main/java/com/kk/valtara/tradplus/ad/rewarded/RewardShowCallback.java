/*
 * Chooses by kind between two results. Kind 0 returns TradPlusRewardAd.buildAdRewardMessage for an
 * ad and its info. Any other kind returns a log line saying the ViewAdUnit's view group is not
 * valid to show an ad, with the unit's oid and the AdStyle.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.kk.valtara.config.AdStyle;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import valtara.unit.ViewAdUnit;

public final class RewardShowCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardShowCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardAd.buildAdRewardMessage((TradPlusRewardAd) first, (TPAdInfo) second);
            default:
                ViewAdUnit viewAdUnit = (ViewAdUnit) first;
                // Example: oid "v1" starts the line "v1 show: viewGroup is not valid", and it ends
                // with the style's string form.
                String message = viewAdUnit.getOid() + " show: viewGroup is not valid to show ad. force update please use showParams. by adStyle: " + ((AdStyle) second);
                return message;
        }
    }
}
