/*
 * For kind 0, returns TradPlusRewardLoader.videoEndMessage for a loader and ad info. For every
 * other kind, returns the result of ServiceProvider.e on a UnityAdsModule and a ServicesRegistry.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class RewardLoaderServiceCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The two objects must match the kind, because invoke casts both without checks and throws
     * ClassCastException otherwise.
     */
    public RewardLoaderServiceCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardLoader.videoEndMessage((TradPlusRewardLoader) first, (TPAdInfo) second);
            default:
                return ServiceProvider.e((UnityAdsModule) first, (ServicesRegistry) second);
        }
    }
}
