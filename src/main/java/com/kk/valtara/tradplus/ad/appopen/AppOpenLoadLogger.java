/*
 * Produces one of five unrelated results, picked by kind: an app-open zoom-out message, a
 * ServiceProvider.P value, an onAdLoaded tag line, an ad-scene count line, or an AdLoader count
 * line. Both stored values are plain Objects whose meaning changes with kind. Each branch casts
 * them to the types it needs when invoke runs.
 */
package com.kk.valtara.tradplus.ad.appopen;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import taltatec.LifecycleAdListener;

import app.ads.LogFormatter;

import syreza.PriorityAdController;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class AppOpenLoadLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;

    public AppOpenLoadLogger(int kind, Object owner, Object lifecycleOwner) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusAppOpenAd.zoomOutStartMessage((TradPlusAppOpenAd) this.owner, (TPAdInfo) this.lifecycleOwner);
            case 1:
                return ServiceProvider.P((UnityAdsModule) this.owner, (ServicesRegistry) this.lifecycleOwner);
            case 2:
                // The prefix is the owner string plus one space. LogFormatter.concat receives that
                // builder together with the listener tag and the " onAdLoaded:" suffix.
                StringBuilder sb = new StringBuilder();
                sb.append((String) this.owner);
                sb.append(' ');
                return LogFormatter.concat(sb, ((LifecycleAdListener) this.lifecycleOwner).tag, " onAdLoaded:");
            case 3:
                // Only sizes are logged, not contents. For example, 3 scenes and a 5-entry map
                // give "toAdScenes: adScenes: 3 , map.size: 5".
                return "toAdScenes: adScenes: " + ((ArrayList) this.owner).size() + " , map.size: " + ((HashMap) this.lifecycleOwner).size();
            default:
                // Every kind from 4 upward ends here. The loader count is read from the list at
                // invoke time.
                return ((PriorityAdController) this.owner).tag + " prepareAdLoaders: Compare Cache, create AdLoader size: " + ((ArrayList) this.lifecycleOwner).size();
        }
    }
}
