/*
 * Evaluates one of two calls on invoke, picked by kind. Kind 0 passes a loader and TPAdInfo to
 * TradPlusBannerLoader.dispatchBannerLoadedMessage. Other kinds pass a UnityAdsModule and a
 * ServicesRegistry to ServiceProvider.J1. The stored Objects are cast only at invoke, so a wrong
 * pairing shows up there as ClassCastException.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class BannerLoaderInvoker implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;

    public BannerLoaderInvoker(int kind, Object owner, Object lifecycleOwner) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.dispatchBannerLoadedMessage((TradPlusBannerLoader) this.owner, (TPAdInfo) this.lifecycleOwner);
            default:
                return ServiceProvider.J1((UnityAdsModule) this.owner, (ServicesRegistry) this.lifecycleOwner);
        }
    }
}
