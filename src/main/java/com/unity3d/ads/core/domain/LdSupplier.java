/*
 * Kotlin Function0 that passes its target to one of two static methods: the viewer-invocation
 * handler for kind 0 and the Ld accessor for every other kind.
 */
package com.unity3d.ads.core.domain;

public final class LdSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public LdSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return HandleInvocationsFromAdViewer.U((HandleInvocationsFromAdViewer) target);
            default: return com.inmobi.media.Ld.b((com.inmobi.media.Ld) target);
        }
    }
}
