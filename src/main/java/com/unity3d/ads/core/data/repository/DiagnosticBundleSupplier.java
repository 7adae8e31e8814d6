/*
 * Kotlin Function0 that passes its target to a static accessor for kinds 0 to 2, and otherwise
 * wraps the target string in a new Bundle.
 */
package com.unity3d.ads.core.data.repository;

public final class DiagnosticBundleSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DiagnosticBundleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) this.target);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.W2((com.unity3d.services.core.di.ServicesRegistry) this.target);
            case 2:
                return com.inmobi.media.n1_2.d((com.inmobi.media.n1_2) this.target);
            default: {
                // Every call in the default branch builds a fresh Bundle: the target goes under
                // "oid" (it must be a String or the cast fails) and the constant "2" goes under
                // "n".
                android.os.Bundle b = new android.os.Bundle();
                b.putString("oid", (String) this.target);
                b.putString("n", "2");
                return b;
            }
        }
    }
}
