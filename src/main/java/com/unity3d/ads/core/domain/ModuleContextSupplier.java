/*
 * Kotlin Function0 that forwards its target to a static call for kinds 0 and 1. Any other kind
 * prepares resources for a FragmentActivity and then returns Boolean.TRUE.
 */
package com.unity3d.ads.core.domain;

public final class ModuleContextSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ModuleContextSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return HandleInvocationsFromAdViewer.E((HandleInvocationsFromAdViewer) this.target);
            case 1: return com.unity3d.services.core.di.UnityAdsModule.a((android.content.Context) this.target);
            default:
                resource.ResourceHelper.prepare((androidx.fragment.app.FragmentActivity) target);
                // TRUE is returned whatever prepare does, so the result only marks that the call
                // finished.
                return java.lang.Boolean.TRUE;
        }
    }
}
