/*
 * Produces one of two texts on invoke. Kind 0 gives a TradPlusBannerLoader closed message. Any
 * other kind gives a refill line naming a BannerAdManager tag and the AdUnit, for example "tag
 * refillUnit: --- refill unit ---".
 */
package com.kk.valtara.tradplus.ad.banner;

import com.kk.valtara.config.AdUnit;
import com.tradplus.ads.base.bean.TPAdInfo;

import syreza.BannerAdManager;

import kotlin.jvm.functions.Function0;

public final class BannerRefillLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public BannerRefillLogger(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.onAdClosedMessage((TradPlusBannerLoader) this.owner, (TPAdInfo) this.source);
            default:
                // The AdUnit is appended through its toString output.
                return ((BannerAdManager) this.owner).tag + " refillUnit: --- refill " + ((AdUnit) this.source) + " ---";
        }
    }
}
