/*
 * Picks by kind among a banner loaded message from TradPlusBannerAdListener, a ServiceProvider.S
 * value, and a refill line for a WaterfallAd. The stored Objects are cast in each branch when
 * invoke runs, so kind must match what the constructor received.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.kk.valtara.config.AdUnit;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import valtara.loader.WaterfallAd;

import kotlin.jvm.functions.Function0;

public final class BannerUnitRefillLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;

    public BannerUnitRefillLogger(int kind, Object owner, Object lifecycleOwner) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerAdListener.loadedMessage((String) this.owner, (TPAdInfo) this.lifecycleOwner);
            case 1:
                return ServiceProvider.S((UnityAdsModule) this.owner, (ServicesRegistry) this.lifecycleOwner);
            default:
                // Uses the same refill format as the other refill loggers, here taking the tag
                // from the waterfall, for example "wf refillUnit: --- refill unit ---".
                return ((WaterfallAd) this.owner).tag + " refillUnit: --- refill " + ((AdUnit) this.lifecycleOwner) + " ---";
        }
    }
}
