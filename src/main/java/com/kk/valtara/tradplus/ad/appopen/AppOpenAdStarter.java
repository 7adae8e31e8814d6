/*
 * Wraps a pending app-open show request as a no-argument function. invoke forwards the stored ad,
 * placement and force flag to TradPlusAppOpenAd.showMessage and returns its result.
 */
package com.kk.valtara.tradplus.ad.appopen;

import kotlin.jvm.functions.Function0;

public final class AppOpenAdStarter implements Function0 {
    public final TradPlusAppOpenAd ad;
    public final boolean forceShow;
    public final String placement;

    public AppOpenAdStarter(TradPlusAppOpenAd tradPlusAppOpenAd, String placement, boolean forceShow) {
        this.ad = tradPlusAppOpenAd;
        this.placement = placement;
        this.forceShow = forceShow;
    }

    @Override
    public final Object invoke() {
        return TradPlusAppOpenAd.showMessage(this.ad, this.placement, this.forceShow);
    }
}
