/*
 * Captures a delegate oid and ad info and returns TradPlusNativeInterAd.buildAdVideoEndMessage for
 * them on each invoke, so nothing is built before invoke runs.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class NativeInterLoadInfoCallback implements Function0 {
    public final String delegateOid;
    public final TPAdInfo info;

    public NativeInterLoadInfoCallback(String delegateOid, TPAdInfo info) {
        this.delegateOid = delegateOid;
        this.info = info;
    }

    // invoke — buildAdVideoEndMessage(delegateOid, info)
    @Override
    public final Object invoke() {
        return TradPlusNativeInterAd.buildAdVideoEndMessage(delegateOid, info);
    }
}
