/*
 * kind picks one of six calls, each taking the single stored source cast to the type that branch
 * expects. Kinds 0 and 5 and above produce log text: a banner refreshed message and a no-activity
 * refill line. Kinds 1 to 4 pass the source to the listed helpers and return whatever they give.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.inmobi.media.Sk;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H$b;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import app.ads.LogFormatter;

import syreza.PriorityAdController;

import kotlin.jvm.functions.Function0;

public final class BannerRefillGuard implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * source comes before kind in this constructor.
     */
    public BannerRefillGuard(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerAdListener.refreshedMessage((String) this.source);
            case 1:
                return com.moloco.sdk.internal.ilrd.provider.b_2.d((com.moloco.sdk.internal.ilrd.provider.b_2) this.source);
            case 2:
                return H$b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2) this.source);
            case 3:
                return ServiceProvider.Q((ServicesRegistry) this.source);
            case 4:
                return Sk.k((Sk) this.source);
            default:
                // Every kind from 5 upward ends here, writing the controller tag followed by the
                // no-activity refill text.
                return LogFormatter.concat(new StringBuilder(), ((PriorityAdController) this.source).tag, " refillIfPossible: activity is null, cannot refill");
        }
    }
}
