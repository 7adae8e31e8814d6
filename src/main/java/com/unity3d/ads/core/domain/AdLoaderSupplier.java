/*
 * Kotlin Function0 that forwards its target to a static accessor or factory for kinds 0 to 2. For
 * any other kind it builds a log line that flags a capped loader with an empty id config list.
 */
package com.unity3d.ads.core.domain;

public final class AdLoaderSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AdLoaderSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HandleInvocationsFromAdViewer.P((HandleInvocationsFromAdViewer) this.target);
            case 1:
                return com.inmobi.media.Xn.f((com.inmobi.media.Xn) this.target);
            case 2:
                return com.inmobi.media.r.a((android.content.Context) this.target);
            default: {
                app.adloading.CappedAdLoader cappedAdLoader = (app.adloading.CappedAdLoader) this.target;
                // The builder already holds "<name> prepareAdLoaders: index: "; concat receives
                // the index, the suffix and then the builder, an order unlike LogFormatter.concat.
                java.lang.StringBuilder builder = new java.lang.StringBuilder()
                        .append(cappedAdLoader.name)
                        .append(" prepareAdLoaders: index: ");
                return app.ads.RuleNameBuilder.concat(cappedAdLoader.unitIndex, " id configs is empty, SHOULD NOT BE HERE!", builder);
            }
        }
    }
}
