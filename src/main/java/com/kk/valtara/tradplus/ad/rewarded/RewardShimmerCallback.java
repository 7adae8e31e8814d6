/*
 * For kind 0, returns TradPlusRewardAd.buildAdClosedMessage for an ad and its info. For any other
 * kind, returns a log line about showing a shimmer view, naming the ViewAdUnit's oid and the
 * AdStyle.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.kk.valtara.config.AdStyle;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import valtara.unit.ViewAdUnit;

public final class RewardShimmerCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardShimmerCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardAd.buildAdClosedMessage((TradPlusRewardAd) first, (TPAdInfo) second);
            default:
                ViewAdUnit viewAdUnit = (ViewAdUnit) first;
                // The style is appended through its string form, so a null style prints as "null".
                String message = viewAdUnit.getOid() + " show: viewGroup show shimmer view by adStyle: " + ((AdStyle) second);
                return message;
        }
    }
}
