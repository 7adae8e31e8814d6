/*
 * Kotlin Function0 that forwards its target for kinds 0 to 2, builds a load-complete log line for
 * kind 3, and otherwise restarts the home theme list.
 */
package com.unity3d.ads.core.domain;

public final class UnitLoadSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public UnitLoadSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HandleInvocationsFromAdViewer.Y((HandleInvocationsFromAdViewer) this.target);
            case 1: return com.inmobi.media.J3.b((com.inmobi.media.s3_2) this.target);
            case 2: return com.inmobi.media.Xn.l((com.inmobi.media.Xn) this.target);
            case 3: {
                app.adloading.CappedAdLoader cappedAdLoader = (app.adloading.CappedAdLoader) this.target;
                // Example: name "native" and a cache size of 4 give "native onUnitLoadCompleted
                // --- all loads completed, current cache size 4 ---".
                return cappedAdLoader.name
                        + " onUnitLoadCompleted  --- all loads completed, current cache size " + cappedAdLoader.cache.getSize()
                        + " ---";
            }
            default: {
                final app.home.ThemeListViewModel viewModel = ((app.home.KeyboardHomeFragment2) this.target).getViewModel();
                // FALSE is passed to mutableEmpty.k before load() starts, so that value is already
                // set by the time load runs.
                viewModel.mutableEmpty.k(java.lang.Boolean.FALSE);
                viewModel.load();
                return kotlin.Unit.a;
            }
        }
    }
}
