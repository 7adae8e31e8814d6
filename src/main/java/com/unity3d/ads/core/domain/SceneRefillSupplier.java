/*
 * Kotlin Function0 that, by kind, forwards to a static accessor, runs a fragment action, builds a
 * log line or loads settings resources. Kinds 2 and 4 act on UI objects, so they belong on
 * whatever thread those objects need.
 */
package com.unity3d.ads.core.domain;

public final class SceneRefillSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SceneRefillSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HandleInvocationsFromAdViewer.I((HandleInvocationsFromAdViewer) this.target);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.B2((com.unity3d.services.core.di.ServicesRegistry) this.target);
            case 2:
                ((com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment) this.target).handleAction();
                // The action's own result is not kept; the branch returns Unit.a.
                return kotlin.Unit.a;
            case 3:
                // The target must be an AdFoldStyle and is appended through its toString().
                return "NextGenNativeAdShower close again ad shown. do not add fold style again. foldStyle: " + (com.kk.valtara.config.AdFoldStyle) target;
            case 4:
                // Returns whatever load yields for the preview fragment.
                return settings.SettingsResources.load((diy.preview.DiyPreviewFragment) target);
            default: {
                ad.scene.AdSequenceController c = (ad.scene.AdSequenceController) this.target;
                // Example: name "home" gives "home --- refill scene ---".
                return app.ads.LogFormatter.concat(new StringBuilder(), c.name, " --- refill scene ---");
            }
        }
    }
}
