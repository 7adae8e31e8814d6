/*
 * Kotlin Function0 holding two arguments for a two-argument static call: kind 0 passes listeners
 * and a placement string, and any other kind passes a module and a services registry. The
 * constructor takes kind first, then target and payload, unlike the suppliers whose constructors
 * take target and then kind.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.Listeners;

public final class LegacyListenerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LegacyListenerSupplier(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LegacyShowUseCase.b((Listeners) target, (String) payload);
            default:
                return com.unity3d.services.core.di.ServiceProvider.e3((com.unity3d.services.core.di.UnityAdsModule) this.target, (com.unity3d.services.core.di.ServicesRegistry) this.payload);
        }
    }
}
