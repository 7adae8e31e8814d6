/*
 * Produces a display-failure log string from three stored values whose meaning depends on kind.
 * Kind 0 hands a loader, a message string and ad info to
 * TradPlusBannerLoader.onAdShowFailedMessage. Other kinds describe a Max ad and its error.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.tradplus.ads.base.bean.TPAdInfo;

import app.ads.banner.AdViewListenerBase;

import ads.mediation.util.AdDescriptionsKt;

import kotlin.jvm.functions.Function0;

public final class BannerDisplayFailLogger implements Function0<String> {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;
    public final Object source;

    /**
     * kind is the last constructor argument, after the three values.
     */
    public BannerDisplayFailLogger(Object owner, Object lifecycleOwner, Object source, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
        this.source = source;
    }

    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.onAdShowFailedMessage((TradPlusBannerLoader) this.owner, (String) this.lifecycleOwner, (TPAdInfo) this.source);
            default:
                // Here lifecycleOwner is the MaxAd and source is the MaxError, each rendered into
                // the line by AdDescriptionsKt.
                return ((AdViewListenerBase) this.owner).getOid() + " Max, onAdDisplayFailed, " + AdDescriptionsKt.describeAd((MaxAd) this.lifecycleOwner) + ", " + AdDescriptionsKt.describeError((MaxError) this.source);
        }
    }
}
