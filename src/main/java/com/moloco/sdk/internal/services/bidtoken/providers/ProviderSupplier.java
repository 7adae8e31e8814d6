/*
 * Deferred no-argument supplier whose constructor-time kind selects what invoke produces, so one
 * class can serve several lazy lookups. Kind 0 returns the ILRD service from
 * BidTokenProviderFactory, 1 calls VastComposeFactory.create, and 2 calls ServiceProvider.q1.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.inmobi.media.Ld;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposeFactory;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is computed at construction. Any kind other than 0, 1 or 2 falls to the default
        // branch, which calls Ld.a, rather than failing.
        switch (this.kind) {
            case 0:
                return BidTokenProviderFactory.Companion2.getIlrdService();
            case 1:
                return VastComposeFactory.create();
            case 2:
                return ServiceProvider.q1();
            default:
                return Ld.a();
        }
    }
}
