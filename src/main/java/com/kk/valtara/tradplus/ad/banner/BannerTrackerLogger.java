/*
 * Builds one of two texts on invoke. Kind 0 gives a TradPlusBannerLoader loaded message, and any
 * other kind gives a tracker success line with an event name and a Bundle.
 */
package com.kk.valtara.tradplus.ad.banner;

import android.os.Bundle;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class BannerTrackerLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public BannerTrackerLogger(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusBannerLoader.onAdLoadedMessage((TradPlusBannerLoader) this.owner, (TPAdInfo) this.source);
            default:
                // The Bundle is printed through its toString, so its keys and values appear in the
                // line.
                return "onTracker: log event success, " + ((String) this.owner) + ", " + ((Bundle) this.source);
        }
    }
}
