/*
 * Kotlin Function0 that forwards its target to a static accessor for kinds 0 and 1. Kinds 2 to 4
 * build log lines about a banner refresh, an already-collapsible native ad, and a load-level
 * reset.
 */
package com.unity3d.ads.core.domain;

public final class BannerRefreshSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public BannerRefreshSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HandleInvocationsFromAdViewer.o((HandleInvocationsFromAdViewer) this.target);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.f0((com.unity3d.services.core.di.ServicesRegistry) this.target);
            case 2: {
                ads.banner.BannerAdView2 b = (ads.banner.BannerAdView2) this.target;
                // Example: shown true, refreshing false, bannerType and params as their
                // toString(), so "BannerAdView-NextGen: onRefresh: isShown: true, bannerType: ...,
                // isRefreshLoading: false, loadParams: ..."; null fields print "null".
                return "BannerAdView-NextGen: onRefresh: isShown: "
                        + b.shown
                        + ", bannerType: "
                        + b.bannerType
                        + ", isRefreshLoading: "
                        + b.refreshing
                        + ", loadParams: "
                        + b.params
                        + "";
            }
            case 3:
                // The target must be an AdFoldStyle; it is appended through its toString().
                return "MaxNativeAdShower ad already collapsible. foldStyle: " + (com.kk.valtara.config.AdFoldStyle) target;
            default: {
                // Every kind above 3 reaches this branch, which needs an AdSequenceController
                // target.
                ad.scene.AdSequenceController c = (ad.scene.AdSequenceController) this.target;
                return app.ads.LogFormatter.concat(new StringBuilder(), c.name, " startLoadNextLevel: --- load level reset to 0 (exceed max level) ---");
            }
        }
    }
}
