/*
 * Holds a selector and one argument, and on invoke either forwards the argument to one of three
 * static helpers or builds a log line for a capped loader or a delegate ad. Kind 0 yields the
 * loaded message of a TradPlusNativeAdLoader; kinds 3 and up produce fixed text prefixed with the
 * object's tag.
 */
package com.kk.valtara.tradplus.ad.nativead;

import app.adloading.CappedAdLoader;

import app.ad.DelegateAd;

import com.inmobi.media.Xn;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoaderFunction implements Function0 {
    public final int kind;
    public final Object first;

    public NativeAdLoaderFunction(Object object, int n) {
        this.kind = n;
        this.first = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return TradPlusNativeAdLoader.nativeAdLoaded((TradPlusNativeAdLoader) this.first);
            }
            case 1: {
                return ServiceProvider.L1((ServicesRegistry) this.first);
            }
            case 2: {
                return Xn.g((Xn) this.first);
            }
            case 3: {
                CappedAdLoader cappedAdLoader = (CappedAdLoader) this.first;
                // The text reports that a refill could not run because no activity was available.
                return new StringBuilder().append(cappedAdLoader.tag).append(" refillIfPossible: activity is null, cannot refill").toString();
            }
            // Kind 4, every higher value and any negative value end here.
            default: {
                DelegateAd delegateAd = (DelegateAd) this.first;
                return new StringBuilder().append(delegateAd.tag).append(" --- refill scene share ---").toString();
            }
        }
    }
}
