/*
 * Keeps a rewarded loader and ad info, and on invoke returns TradPlusRewardLoader.loadedMessage
 * built from them, so the message is made only when asked for.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardLoaderShowCallback implements Function0 {
    public final TradPlusRewardLoader loader;
    public final TPAdInfo info;

    public RewardLoaderShowCallback(TradPlusRewardLoader loader, TPAdInfo info) {
        this.loader = loader;
        this.info = info;
    }

    // invoke — loadedMessage(loader, info)
    @Override
    public final Object invoke() {
        return TradPlusRewardLoader.loadedMessage(this.loader, this.info);
    }
}
