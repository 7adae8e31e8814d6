/*
 * Pairs a rewarded loader with ad info and returns TradPlusRewardLoader.videoStartMessage for them
 * on each invoke; nothing is computed at construction.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardLoaderInfoCallback implements Function0 {
    public final TradPlusRewardLoader loader;
    public final TPAdInfo info;

    public RewardLoaderInfoCallback(TradPlusRewardLoader loader, TPAdInfo info) {
        this.loader = loader;
        this.info = info;
    }

    // invoke — videoStartMessage(loader, info)
    @Override
    public final Object invoke() {
        return TradPlusRewardLoader.videoStartMessage(loader, info);
    }
}
