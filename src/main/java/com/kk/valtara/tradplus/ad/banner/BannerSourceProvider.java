/*
 * Holds one source object and a kind, and invoke sends that source to one of seven producers.
 * Kinds 0, 5 and 6 and above yield log text: a banner refreshed message, a tracker-not-enabled
 * line, and a loading-level line. Kinds 1 to 4 pass the source to the listed helpers and return
 * what they give.
 */
package com.kk.valtara.tradplus.ad.banner;

import app.ads.RuleNameBuilder;

import app.ads.LogFormatter;

import com.moloco.sdk.internal.publisher.I;
import com.unity3d.ads.core.data.repository.AndroidCacheRepository;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import syreza.BannerAdManager;

import kotlin.jvm.functions.Function0;

public final class BannerSourceProvider implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * source comes before kind in this constructor.
     */
    public BannerSourceProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.onBannerRefreshedMessage((TradPlusBannerLoader) this.source);
            case 1:
                return I.c((I) this.source);
            case 2:
                return AndroidCacheRepository.b((AndroidCacheRepository) this.source);
            case 3:
                return ServiceProvider.z2((UnityAdsModule) this.source);
            case 4:
                return ServiceProvider.o0((ServicesRegistry) this.source);
            case 5:
                // Here source is a tracker name string, placed between the "AdTracker " prefix and
                // the not-enabled suffix.
                return LogFormatter.concat(new StringBuilder("AdTracker "), (String) this.source, " sendTracker: not enabled tracker");
            default:
                StringBuilder sb = new StringBuilder();
                BannerAdManager bannerAdManager = (BannerAdManager) this.source;
                StringBuilder levelLine = sb.append(bannerAdManager.tag).append(" startLoading: --- start loading level ");
                // currentIndex is read when invoke runs, so the line shows the manager's level at
                // that moment. It is passed with the closing " ---" to
                // RuleNameBuilder.appendSuffix.
                return RuleNameBuilder.appendSuffix(bannerAdManager.currentIndex, " ---", levelLine);
        }
    }
}
