/*
 * Holds a kind selector and two untyped values. On invoke it produces one of four results: an
 * app-open click message, a value from ServiceProvider.T0, a strongShares format error text, or a
 * line comparing remote and local config versions. The real types of the pair depend on kind and
 * are cast only inside invoke.
 */
package com.kk.valtara.tradplus.ad.appopen;

import com.kk.valtara.config.AdConfig;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AppOpenConfigCheck implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppOpenConfigCheck(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusAppOpenAd.clickedMessage((TradPlusAppOpenAd) this.first, (TPAdInfo) this.second);
            case 1:
                return ServiceProvider.T0((UnityAdsModule) this.first, (ServicesRegistry) this.second);
            case 2:
                return ((String) this.first) + " strongShares config error: " + ((List) this.second) + " should ALL be fullscreen（or opposite）format, skipped";
            default:
                StringBuilder sb = new StringBuilder("computeAdConfig: remote version: ");
                AdConfig adConfig = (AdConfig) this.first;
                // A null config prints as "null" instead of throwing. For example, remote version
                // 5 with no local config gives "computeAdConfig: remote version: 5, local version:
                // null".
                StringBuilder versions = sb.append(adConfig != null ? Integer.valueOf(adConfig.getVersion()) : null).append(", local version: ");
                AdConfig localConfig = (AdConfig) this.second;
                return versions.append(localConfig != null ? Integer.valueOf(localConfig.getVersion()) : null).toString();
        }
    }
}
