/*
 * Dispatches on kind over eight cases, each reading the one stored object: a native-ad show
 * message, a_2.c, ServiceProvider calls with a UnityAdsModule or a ServicesRegistry, a new
 * Pellevex view data object, Xn.j, an embedded-ad destroy log message, and the unlock adapter's
 * click listener. The kind is fixed at construction, so an instance always takes the same branch.
 */
package com.kk.valtara.tradplus.ad.nativead;

import com.inmobi.media.Xn;
import com.bralerix.pellevex.keyboard.module.search.PellevexSearchContainerView;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import ads.model.EmbeddedAd;

import app.diy.callback.DiyUnlockAdapter;

import ralledex.PellevexDefaultViewDataImpl;

import kotlin.jvm.functions.Function0;

public final class NativeAdSwitchFunction implements Function0 {
    public final int kind;
    public final Object first;

    public NativeAdSwitchFunction(Object object, int n) {
        this.kind = n;
        this.first = object;
    }

    @Override
    public final Object invoke() {
        // Negative kinds are not rejected either; they also reach the default branch.
        switch(kind) {
            case 0:
                return TradPlusNativeAd.showMessage((TradPlusNativeAd) first);
            case 1:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2.c((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2) first);
            case 2:
                // Kinds 2 and 3 both go through ServiceProvider but expect different argument
                // types: the module for 2 and the registry for 3.
                return ServiceProvider.h3((UnityAdsModule) first);
            case 3:
                return ServiceProvider.y2((ServicesRegistry) first);
            case 4:
                {
                    PellevexSearchContainerView view = (PellevexSearchContainerView) first;
                    // Each call builds a new data object from the view's pellevexType and the view
                    // itself.
                    return new PellevexDefaultViewDataImpl(view.pellevexType, view);
                }
            case 5:
                return Xn.j((Xn) first);
            case 6:
                return EmbeddedAd.destroyLogMessage((EmbeddedAd) first);
            default:
                // Every kind from 7 up lands here. It returns the unlock list's item click listener.
                return ((DiyUnlockAdapter) first).getItemClickListener();
        }
    }
}
