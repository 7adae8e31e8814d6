/*
 * Defers building a native-ad load result message: the constructor captures the ad, two strings
 * and a flag, and each invoke passes them to TradPlusNativeAd.loadResultMessage.
 */
package com.kk.valtara.tradplus.ad.nativead;

import kotlin.jvm.functions.Function0;

public final class NativeAdInvoker implements Function0 { public final TradPlusNativeAd ad;
    public final boolean flag;
    public final String first;
    public final String second;

    @Override
    public final Object invoke() {
        // The flag goes last in this call, though it is declared before the strings.
        return TradPlusNativeAd.loadResultMessage(ad, first, second, flag);
    }

    public NativeAdInvoker(TradPlusNativeAd tradPlusNativeAd, String string, String string2, boolean bl) {
        ad = tradPlusNativeAd;
        first = string;
        second = string2;
        flag = bl;
    }

}
