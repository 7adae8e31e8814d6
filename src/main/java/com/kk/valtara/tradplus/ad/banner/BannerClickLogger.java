/*
 * Builds a click log message on invoke. Kind 0 delegates to
 * TradPlusBannerLoader.onAdClickedMessage, and any other kind formats a Max click line from the
 * listener's oid and AdDescriptionsKt.describeAd. The class is typed Function0<String>, so invoke
 * returns a String directly.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.applovin.mediation.MaxAd;
import com.tradplus.ads.base.bean.TPAdInfo;

import app.ads.banner.AdViewListenerBase;

import ads.mediation.util.AdDescriptionsKt;

import kotlin.jvm.functions.Function0;

public final class BannerClickLogger implements Function0<String> {
    public final int kind;
    public final Object owner;
    public final Object source;

    public BannerClickLogger(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.onAdClickedMessage((TradPlusBannerLoader) this.owner, (TPAdInfo) this.source);
            default:
                return ((AdViewListenerBase) this.owner).getOid() + " Max, onAdClicked, " + AdDescriptionsKt.describeAd((MaxAd) this.source);
        }
    }
}
