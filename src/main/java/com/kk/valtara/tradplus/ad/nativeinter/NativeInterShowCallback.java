/*
 * Returns one of three deferred results over two captured values, chosen by kind. Kind 0 returns
 * TradPlusNativeInterAd.buildAdShowFailedMessage for two strings. Kind 1 forwards a StateHolder
 * and a Function0 to b_2$a.a. The default forwards listeners and a string to LegacyShowUseCase.c.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2$a;
import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

import kotlin.jvm.functions.Function0;

import state.StateHolder;

public final class NativeInterShowCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeInterShowCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 2 and stores the listeners in second and the oid in first, so invoke always
     * reaches the default branch.
     */
    public NativeInterShowCallback(Listeners listeners, String delegateOid) {
        this.kind = 2;
        this.second = listeners;
        this.first = delegateOid;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusNativeInterAd.buildAdShowFailedMessage((String) first, (String) second);
            case 1:
                return b_2$a.a((StateHolder) first, (Function0) second);
            default:
                // The arguments are swapped relative to the fields: second is passed before first.
                return LegacyShowUseCase.c((Listeners) second, (String) first);
        }
    }
}
