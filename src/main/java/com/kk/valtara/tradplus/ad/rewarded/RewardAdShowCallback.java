/*
 * Captures a rewarded ad, a unit id, an ad id and an auto-load flag. On invoke it passes all four
 * to TradPlusRewardAd.buildShowLogMessage, so the show log text is produced only when the function
 * is called.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import kotlin.jvm.functions.Function0;

public final class RewardAdShowCallback implements Function0 {
    public final TradPlusRewardAd placement;
    public final String unitId;
    public final String adId;
    /**
     * This class never reads the flag itself; it is only forwarded.
     */
    public final boolean autoLoad;

    public RewardAdShowCallback(TradPlusRewardAd placement, String unitId, String adId, boolean autoLoad) {
        this.placement = placement;
        this.unitId = unitId;
        this.adId = adId;
        this.autoLoad = autoLoad;
    }

    // invoke — buildShowLogMessage(placement, unitId, adId, autoLoad)
    @Override
    public final Object invoke() {
        return TradPlusRewardAd.buildShowLogMessage(placement, unitId, adId, autoLoad);
    }
}
