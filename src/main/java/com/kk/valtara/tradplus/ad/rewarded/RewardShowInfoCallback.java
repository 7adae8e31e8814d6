/*
 * Holds a rewarded ad and ad info, and on each invoke returns
 * TradPlusRewardAd.buildAdVideoStartMessage for that pair; no work is done at construction.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardShowInfoCallback implements Function0 {
    public final TradPlusRewardAd owner;
    public final TPAdInfo info;

    public RewardShowInfoCallback(TradPlusRewardAd owner, TPAdInfo info) {
        this.owner = owner;
        this.info = info;
    }

    // invoke — buildAdVideoStartMessage(owner, info)
    @Override
    public final Object invoke() {
        return TradPlusRewardAd.buildAdVideoStartMessage(owner, info);
    }
}
