/*
 * Stores a banner ad unit id, a unit id and ad info. invoke passes all three to
 * TradPlusBannerAdListener.showFailedMessage in that same order and returns its result.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class BannerCallbackInvoker implements Function0 {
    public final TPAdInfo adInfo;
    public final String bannerAdUnitId;
    public final String unitId;

    public BannerCallbackInvoker(String bannerAdUnitId, String unitId, TPAdInfo adInfo) {
        this.bannerAdUnitId = bannerAdUnitId;
        this.unitId = unitId;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke() {
        String unitId = this.unitId;
        TPAdInfo adInfo = this.adInfo;
        return TradPlusBannerAdListener.showFailedMessage(this.bannerAdUnitId, unitId, adInfo);
    }
}
