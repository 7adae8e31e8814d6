/*
 * Captures a TradPlusAppOpenLoader and an ad unit id so the load-failed message can be built
 * later. invoke passes both unchanged to TradPlusAppOpenLoader.loaderLoadFailedMessage and returns
 * what it gives.
 */
package com.kk.valtara.tradplus.ad.appopen;

import kotlin.jvm.functions.Function0;

public final class AppOpenListenerInvoker implements Function0 {
    public final TradPlusAppOpenLoader loader;
    public final String appOpenAdUnitId;

    public AppOpenListenerInvoker(TradPlusAppOpenLoader tradPlusAppOpenLoader, String appOpenAdUnitId) {
        this.loader = tradPlusAppOpenLoader;
        this.appOpenAdUnitId = appOpenAdUnitId;
    }

    @Override
    public final Object invoke() {
        String unitId = this.appOpenAdUnitId;
        return TradPlusAppOpenLoader.loaderLoadFailedMessage(this.loader, unitId);
    }
}
