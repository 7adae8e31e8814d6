/*
 * Computes a return value chosen by an integer kind from two captured objects. Kind 0 returns
 * TradPlusNativeInterAd.buildAdClosedMessage for a delegate oid and ad info. Kind 1 forwards a
 * StateHolder and a Function0 to b_2.e. Any other kind formats a scene dispatch string. The
 * two-argument constructor sets kind to 2, so values captured through it always reach the
 * formatting branch.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import state.StateHolder;

import ad.scene.AdPlacement;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2;

public final class NativeInterAdCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeInterAdCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Puts the delegate oid in first and the placement in second, which is the order the casts in
     * the default branch expect.
     */
    public NativeInterAdCallback(AdPlacement placement, String delegateOid) {
        this.kind = 2;
        this.second = placement;
        this.first = delegateOid;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusNativeInterAd.buildAdClosedMessage((String) first, (TPAdInfo) second);
            case 1:
                return b_2.e((StateHolder) first, (Function0) second);
            default:
                // Example: placement oid "p1" and delegate "d9" give "p1 SceneAbstract
                // dispatchAdShowed: delegateOid: d9".
                return ((AdPlacement) second).oid + " SceneAbstract dispatchAdShowed: delegateOid: " + ((String) first);
        }
    }
}
