/*
 * Picks a result by kind on invoke. Kind 0 delegates to TradPlusBannerAdListener.closedMessage
 * with a String and TPAdInfo. Kind 1 delegates to ServiceProvider.b with a module and a registry.
 * Other kinds build a scene-load-start line from two oids.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import milavia.ChainedAd;

import ad.scene.AdSceneState;

import kotlin.jvm.functions.Function0;

public final class BannerSceneLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;

    public BannerSceneLogger(int kind, Object owner, Object lifecycleOwner) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerAdListener.closedMessage((String) this.owner, (TPAdInfo) this.lifecycleOwner);
            case 1:
                return ServiceProvider.b((UnityAdsModule) this.owner, (ServicesRegistry) this.lifecycleOwner);
            default:
                // Joins the chained ad's oid and the scene state's oid, for example "a1 MilaVia
                // onAdSceneLoadStarted: s7".
                return ((ChainedAd) this.owner).getOid() + " MilaVia onAdSceneLoadStarted: " + ((AdSceneState) this.lifecycleOwner).getOid();
        }
    }
}
