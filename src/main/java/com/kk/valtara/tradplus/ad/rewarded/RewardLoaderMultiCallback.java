/*
 * Dispatches by kind across four unrelated calls on two captured objects. Kind 0 returns
 * TradPlusRewardLoader.clickedMessage. Kind 1 forwards a UnityAdsModule and a ServicesRegistry to
 * ServiceProvider.e1. Kind 2 formats a Max load-failure line. Any other kind forwards an
 * XmlPullParser and an Rn to Rn.d.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.applovin.mediation.MaxError;
import com.inmobi.media.Rn;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

import app.appopen.BaseAdListener;
import ads.mediation.util.AdDescriptionsKt;

public final class RewardLoaderMultiCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardLoaderMultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        // Kinds 3 and up, and all negative kinds, fall through to the parser branch.
        switch (kind) {
            case 0:
                return TradPlusRewardLoader.clickedMessage((TradPlusRewardLoader) first, (TPAdInfo) second);
            case 1:
                return ServiceProvider.e1((UnityAdsModule) first, (ServicesRegistry) second);
            case 2:
                // Example: oid "M3" yields "M3 Max, onAdLoadFailed, " plus the describeError text.
                return ((BaseAdListener) first).getOid() + " Max, onAdLoadFailed, " + AdDescriptionsKt.describeError((MaxError) second);
            default:
                return Rn.d((XmlPullParser) first, (Rn) second);
        }
    }
}
