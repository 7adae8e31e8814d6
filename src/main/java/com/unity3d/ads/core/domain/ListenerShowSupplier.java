/*
 * Kotlin Function0 that pairs a target with a Serializable payload and either forwards both to a
 * static call or builds a log line from them. The constructor order is kind, payload, target, so
 * callers must pass the payload before the target.
 */
package com.unity3d.ads.core.domain;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListenerShowSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public ListenerShowSupplier(final int kind, final Serializable payload, final Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LegacyShowUseCase.a((com.unity3d.ads.core.data.model.Listeners) target, (String) payload);
            case 1:
                // Example: oid "b1" and payload "top" give "b1 BannerAdView-NextGen: top:
                // onAdLoaded:".
                return ((ads.banner.BannerAdView2) target).getOid() + " BannerAdView-NextGen: " + (String) payload + ": onAdLoaded:";
            default:
                final ad.scene.AdSequenceController adSequenceController = (ad.scene.AdSequenceController) target;
                // The payload must be an ArrayList; only its size is reported, e.g. "main
                // prepareAdLoaders: AdScene Cache create AdLoader size: 3".
                final ArrayList list = (ArrayList) payload;
                return adSequenceController.name + " prepareAdLoaders: AdScene Cache create AdLoader size: " + list.size();
        }
    }
}
