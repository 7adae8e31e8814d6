/*
 * Defers the banner load-failed message. invoke passes the stored banner ad unit id and unit id,
 * in that order, to TradPlusBannerAdListener.loadFailedMessage.
 */
package com.kk.valtara.tradplus.ad.banner;

import kotlin.jvm.functions.Function0;

public final class BannerListenerCaller implements Function0 {
    public final String bannerAdUnitId;
    public final String unitId;

    public BannerListenerCaller(String bannerAdUnitId, String unitId) {
        this.bannerAdUnitId = bannerAdUnitId;
        this.unitId = unitId;
    }

    @Override
    public final Object invoke() {
        String unitId = this.unitId;
        return TradPlusBannerAdListener.loadFailedMessage(this.bannerAdUnitId, unitId);
    }
}
