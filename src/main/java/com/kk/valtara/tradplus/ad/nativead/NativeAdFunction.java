/*
 * Wraps one of four deferred calls in a single Function0. The constructor stores a selector and
 * one argument, and invoke dispatches on the selector, casting the stored argument to the type
 * that branch needs.
 */
package com.kk.valtara.tradplus.ad.nativead;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import sequence.AdSequenceBase;

import kotlin.collections.t_2;
import kotlin.jvm.functions.Function0;

public final class NativeAdFunction implements Function0 {
    public final int kind;
    public final Object first;

    public NativeAdFunction(Object object, int n) {
        this.kind = n;
        this.first = object;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeAd.loadMessage((TradPlusNativeAd) first);
            case 1:
                return HandleInvocationsFromAdViewer.S((HandleInvocationsFromAdViewer) first);
            case 2:
                return ServiceProvider.P2((ServicesRegistry) first);
            // Any selector other than 0, 1 or 2 falls here, negatives included; a non-null
            // argument that is not an AdSequenceBase.KeyboardLayout makes the cast throw
            // ClassCastException.
            default:
                return t_2.c((AdSequenceBase.KeyboardLayout) first);
        }
    }
}
