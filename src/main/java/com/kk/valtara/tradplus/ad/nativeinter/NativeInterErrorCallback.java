/*
 * Defers the native-interstitial load-failure message until invoke is called. It captures an ad
 * error and a delegate oid, then returns whatever TradPlusNativeInterAd.buildAdLoadFailedMessage
 * produces for them.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.tradplus.ads.base.bean.TPAdError;

import kotlin.jvm.functions.Function0;

public final class NativeInterErrorCallback implements Function0 {
    public final String delegateOid;
    public final TPAdError error;

    /**
     * Takes the error first and the oid second, the reverse of the field order.
     */
    public NativeInterErrorCallback(TPAdError error, String delegateOid) {
        this.delegateOid = delegateOid;
        this.error = error;
    }

    // invoke — buildAdLoadFailedMessage(error, delegateOid)
    @Override
    public final Object invoke() {
        String oid = this.delegateOid;
        TPAdError error = this.error;
        return TradPlusNativeInterAd.buildAdLoadFailedMessage(error, oid);
    }
}
