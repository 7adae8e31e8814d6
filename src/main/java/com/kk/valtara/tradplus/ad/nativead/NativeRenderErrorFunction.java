/*
 * Defers a render-failure message or a missing-listener log line, chosen by kind. The second value
 * is typed Serializable so that it can carry either an Exception or a String.
 */
package com.kk.valtara.tradplus.ad.nativead;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import ad.scene.AdPlacement;

public final class NativeRenderErrorFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Serializable second;

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeRender.renderFailedMessage((TradPlusNativeRender)first, (Exception)second);
            // Every kind except 0 lands here; for placement oid "p" and delegate oid "d" the text
            // ends with "delegateOid: d".
            default:
                return (new StringBuilder()).append(((AdPlacement)first).oid)
                    .append(" SceneAbstract cannot find delegateOid listener for delegateOid: ")
                    .append((String)second)
                    .toString();
        }
    }

    /**
     * The Serializable comes first among the value parameters but is stored in second, while the
     * object goes to first.
     */
    public NativeRenderErrorFunction(int n, Serializable serializable, Object object) {
        this.kind = n;
        first = object;
        second = serializable;
    }

}
