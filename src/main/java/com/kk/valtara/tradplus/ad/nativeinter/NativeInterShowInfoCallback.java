/*
 * Captures a delegate oid and ad info, and each time it is invoked returns
 * TradPlusNativeInterAd.buildAdLoadedMessage for them.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class NativeInterShowInfoCallback implements Function0 {
    public final String delegateOid;
    public final TPAdInfo info;

    /**
     * Neither value is checked here, so a null is passed on to buildAdLoadedMessage unchanged.
     */
    public NativeInterShowInfoCallback(String delegateOid, TPAdInfo info) {
        this.delegateOid = delegateOid;
        this.info = info;
    }

    // invoke — buildAdLoadedMessage(delegateOid, info)
    @Override
    public final Object invoke() {
        return TradPlusNativeInterAd.buildAdLoadedMessage(delegateOid, info);
    }
}
