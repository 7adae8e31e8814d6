/*
 * Stores a kind, a loader and an oid and builds its result only when invoke runs; kind 0 returns
 * TradPlusBannerLoader.onAdLoadFailedMessage for the loader and oid.
 */
package com.kk.valtara.tradplus.ad.banner;

import milavia.ChainedAd;
import app.ads.LogFormatter;

import kotlin.jvm.functions.Function0;

public final class BannerChainTask implements Function0 {
    public final int kind;
    public final Object loader;
    public final String oid;

    public BannerChainTask(int i, Object obj, String str) {
        this.kind = i;
        this.loader = obj;
        this.oid = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.oid;
        Object obj = this.loader;
        switch (i) {
            case 0:
                return TradPlusBannerLoader.onAdLoadFailedMessage((TradPlusBannerLoader) obj, str);
            // Every other kind needs loader to be a ChainedAd, or the cast throws; the line is
            // that ad's oid, the marker text, then the stored oid.
            default:
                return LogFormatter.concat(new StringBuilder().append(((ChainedAd) obj).getOid()).append(" MilaVia try load next --- oid: "), str, " ---");
        }
    }
}
