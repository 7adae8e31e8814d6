/*
 * Defers an inline banner sizing message. invoke passes the loader, the width in dp and the load
 * parameters to TradPlusBannerLoader.configureInlineBannerSizeMessage.
 */
package com.kk.valtara.tradplus.ad.banner;

import ads.request.LoadParams;

import kotlin.jvm.functions.Function0;

public final class BannerLoadTaskRunner implements Function0 {
    public final TradPlusBannerLoader loader;
    public final LoadParams loadParams;
    public final int widthDp;

    /**
     * width comes before loadParams here, matching the order of the delegated call.
     */
    public BannerLoadTaskRunner(TradPlusBannerLoader tradPlusBannerLoader, int widthDp, LoadParams loadParams) {
        this.loader = tradPlusBannerLoader;
        this.widthDp = widthDp;
        this.loadParams = loadParams;
    }

    @Override
    public final Object invoke() {
        LoadParams loadParams = this.loadParams;
        return TradPlusBannerLoader.configureInlineBannerSizeMessage(this.loader, this.widthDp, loadParams);
    }
}
