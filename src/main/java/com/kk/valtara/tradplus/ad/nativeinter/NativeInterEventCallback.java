/*
 * Holds a kind and two captured objects, and on invoke calls one of two static methods. Kind 0
 * returns TradPlusNativeInterAd.buildAdVideoStartMessage for a delegate oid and ad info. Any other
 * kind forwards a StateHolder and a Function0 to b_2.d.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import state.StateHolder;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2;

public final class NativeInterEventCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeInterEventCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        // Only 0 is matched, so every other kind value takes the default branch; a capture of the
        // wrong type fails its cast with ClassCastException.
        switch (kind) {
            case 0:
                return TradPlusNativeInterAd.buildAdVideoStartMessage((String) first, (TPAdInfo) second);
            default:
                return b_2.d((StateHolder) first, (Function0) second);
        }
    }
}
