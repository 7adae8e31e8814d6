/*
 * Defers one of two calls by kind: an adapt-failed message from a native render and its exception,
 * or Oq.a with a view and an Nq value.
 */
package com.kk.valtara.tradplus.ad.nativead;

import android.view.View;

import com.inmobi.media.Nq;
import com.inmobi.media.Oq;

import kotlin.jvm.functions.Function0;

public final class NativeRenderFailureFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return TradPlusNativeRender.adaptFailedMessage((TradPlusNativeRender) first, (Exception) second);
            }
            // Every kind other than 0 takes this branch.
            default: {
                return Oq.a((View) first, (Nq) second);
            }
        }
    }

    public NativeRenderFailureFunction(int n, Object object, Object object2) {
        this.kind = n;
        first = object;
        second = object2;
    }
}
