/*
 * Builds one of four results, picked by kind: an app-open show-failed message, a
 * ServiceProvider.a1 value, an onResume line with a listener's tag and state map, or a
 * strongShares availability error. A second constructor fixes kind to 3 for that last case.
 */
package com.kk.valtara.tradplus.ad.appopen;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import taltatec.LifecycleAdListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AppOpenResumeLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;

    public AppOpenResumeLogger(int kind, Object owner, Object lifecycleOwner) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusAppOpenAd.showFailedMessage((TradPlusAppOpenAd) this.owner, (String) this.lifecycleOwner);
            case 1:
                return ServiceProvider.a1((UnityAdsModule) this.owner, (ServicesRegistry) this.lifecycleOwner);
            case 2:
                LifecycleAdListener lifecycleAdListener = (LifecycleAdListener) this.owner;
                // The LifecycleOwner and the listener's states map are appended through their
                // toString output.
                return lifecycleAdListener.tag + " onResume: " + ((androidx.lifecycle.LifecycleOwner) this.lifecycleOwner) + ", oidMap: " + lifecycleAdListener.states;
            default:
                // Here lifecycleOwner holds the tag string and owner holds the share list, the
                // reverse of what the field names suggest.
                return ((String) this.lifecycleOwner) + " strongShares config error: " + ((List) this.owner) + " not available, skipped";
        }
    }

    /**
     * Shortcut for the strongShares error. kind becomes 3, which falls to the default branch, so
     * invoke yields for example "tag strongShares config error: [x] not available, skipped".
     */
    public AppOpenResumeLogger(String tag, List shares) {
        this.kind = 3;
        this.lifecycleOwner = tag;
        this.owner = shares;
    }
}
