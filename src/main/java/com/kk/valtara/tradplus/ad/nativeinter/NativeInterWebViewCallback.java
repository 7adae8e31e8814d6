/*
 * Chooses among three static calls on two captured values by kind and returns the outcome. Kind 0
 * returns TradPlusNativeInterAd.buildAdImpressionMessage for a delegate oid and ad info. Kind 1
 * forwards a LazyValue and a Function0 to b_2.a. Any other kind forwards a LegacyLoadUseCase and
 * an AdObject to LegacyLoadUseCase.b.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;

import kotlin.jvm.functions.Function0;

import values.LazyValue;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2;

public final class NativeInterWebViewCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pair the kind with objects of matching types, because invoke casts them without
     * checks and a mismatch raises ClassCastException.
     */
    public NativeInterWebViewCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusNativeInterAd.buildAdImpressionMessage((String) first, (TPAdInfo) second);
            case 1:
                return b_2.a((LazyValue) first, (Function0) second);
            default:
                return LegacyLoadUseCase.b((LegacyLoadUseCase) first, (AdObject) second);
        }
    }
}
