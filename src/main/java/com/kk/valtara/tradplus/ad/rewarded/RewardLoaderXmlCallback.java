/*
 * For kind 0, returns TradPlusRewardLoader.closedMessage for a loader and ad info. For any other
 * kind, forwards an XmlPullParser and an Rn to Rn.f and returns its result.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.inmobi.media.Rn;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class RewardLoaderXmlCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind decides how invoke casts first and second, so the two objects must be given in the
     * order that branch expects.
     */
    public RewardLoaderXmlCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardLoader.closedMessage((TradPlusRewardLoader) first, (TPAdInfo) second);
            default:
                return Rn.f((XmlPullParser) first, (Rn) second);
        }
    }
}
