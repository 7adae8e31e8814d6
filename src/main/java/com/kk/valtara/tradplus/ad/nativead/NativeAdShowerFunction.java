/*
 * Defers building the fold-click message: it captures a shower, the clicked view and the fold
 * style, and passes all three to TradPlusNativeAdShower.foldClickMessage on each invoke.
 */
package com.kk.valtara.tradplus.ad.nativead;

import android.view.View;

import com.kk.valtara.config.AdFoldStyle;

import kotlin.jvm.functions.Function0;

public final class NativeAdShowerFunction implements Function0 { public final TradPlusNativeAdShower shower;
    public final View view;
    public final AdFoldStyle style;

    @Override
    public final Object invoke() {
        // All three fields are final, so repeated invokes pass the same values.
        return TradPlusNativeAdShower.foldClickMessage(shower, view, style);
    }

    public NativeAdShowerFunction(TradPlusNativeAdShower tradPlusNativeAdShower, View view, AdFoldStyle adFoldStyle) {
        shower = tradPlusNativeAdShower;
        this.view = view;
        style = adFoldStyle;
    }

}
