/*
 * Captures a TradPlusBanner show request and replays it on invoke. It passes the banner, the
 * string argument and three booleans to TradPlusBanner.showMessage in constructor order.
 */
package com.kk.valtara.tradplus.ad.banner;

import kotlin.jvm.functions.Function0;

public final class BannerLoadInvoker implements Function0 {
    public final TradPlusBanner banner;
    public final String loadParams;
    public final boolean collapsible;
    public final boolean flagOne;
    public final boolean flagThree;

    /**
     * The three booleans are forwarded by position, so swapping constructor arguments silently
     * changes which flag showMessage sees.
     */
    public BannerLoadInvoker(TradPlusBanner tradPlusBanner, String loadParams, boolean collapsible, boolean flagOne, boolean flagThree) {
        this.banner = tradPlusBanner;
        this.loadParams = loadParams;
        this.collapsible = collapsible;
        this.flagOne = flagOne;
        this.flagThree = flagThree;
    }

    @Override
    public final Object invoke() {
        return TradPlusBanner.showMessage(this.banner, this.loadParams, this.collapsible, this.flagOne, this.flagThree);
    }
}
