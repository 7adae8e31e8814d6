package com.kk.valtara.tradplus.ad.banner;

import kotlin.jvm.functions.Function0;

/**
 * Debug text built only when invoked: ChainedAd.shouldSkipState logs it when the queued banner
 * container is not attached yet and the load waits for it to attach. kind is the value the caller
 * passes (3).
 */
public final class BannerOidMessage implements Function0<String> {
    public final String oid;
    public final int kind;

    public BannerOidMessage(String oid, int kind) {
        this.oid = oid;
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        return this.oid + " MilaVia shouldSkipState: banner container not attached, wait for attach";
    }
}
