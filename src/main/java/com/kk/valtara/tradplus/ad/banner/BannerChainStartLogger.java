/*
 * Yields one of two results on invoke. Kind 0 gives a TradPlusBannerLoader impression message, and
 * any other kind gives an auto-load start line built from a ChainedAd oid and its LoadParams.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.tradplus.ads.base.bean.TPAdInfo;

import milavia.ChainedAd;

import ads.request.LoadParams;

import kotlin.jvm.functions.Function0;

public final class BannerChainStartLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public BannerChainStartLogger(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.onAdImpressionMessage((TradPlusBannerLoader) this.owner, (TPAdInfo) this.source);
            default:
                // LoadParams is appended by string concatenation, so its toString output appears
                // in the line.
                return ((ChainedAd) this.owner).getOid() + " MilaVia EmbeddedLoadAdTask start auto load. loadParams: " + ((LoadParams) this.source);
        }
    }
}
