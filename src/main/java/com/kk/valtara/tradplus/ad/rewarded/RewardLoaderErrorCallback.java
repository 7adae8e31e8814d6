/*
 * Captures a rewarded loader, its ad info and an ad error, and on invoke returns
 * TradPlusRewardLoader.videoErrorMessage for them. The video-error message is deferred until a
 * caller asks for it.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardLoaderErrorCallback implements Function0 {
    public final TradPlusRewardLoader loader;
    public final TPAdInfo info;
    public final TPAdError error;

    public RewardLoaderErrorCallback(TradPlusRewardLoader loader, TPAdInfo info, TPAdError error) {
        this.loader = loader;
        this.info = info;
        this.error = error;
    }

    // invoke — videoErrorMessage(loader, info, error)
    @Override
    public final Object invoke() {
        TPAdError adError = this.error;
        // The arguments go in the order loader, info, error, matching the constructor.
        return TradPlusRewardLoader.videoErrorMessage(this.loader, this.info, adError);
    }
}
