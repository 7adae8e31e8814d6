/*
 * Depending on kind, invoke returns a banner click message, a new analytics Bundle, or a refill
 * log line for a PriorityAdController. Both stored values are read once into locals and cast in
 * each branch.
 */
package com.kk.valtara.tradplus.ad.banner;

import android.os.Bundle;

import com.kk.valtara.config.AdUnit;
import com.tradplus.ads.base.bean.TPAdInfo;

import ad.telemetry.AdAnalytics;

import syreza.PriorityAdController;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class BannerReportLogger implements Function0 {
    public final int kind;
    public final Object value;
    public final Object loadStartTime;

    public BannerReportLogger(int kind, Object value, Object loadStartTime) {
        this.kind = kind;
        this.value = value;
        this.loadStartTime = loadStartTime;
    }

    @Override
    public final Object invoke() {
        Object loadStartTime = this.loadStartTime;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                return TradPlusBannerAdListener.clickedMessage((String) value, (TPAdInfo) loadStartTime);
            case 1:
                // Each call builds a fresh Bundle, and that Bundle is the result. putIdentifiers
                // fills it from the two strings before the fixed "n" entry is added.
                Bundle bundle = new Bundle();
                ConcurrentHashMap<String, String> cache = AdAnalytics.INSTANCE.getGlobalParams();
                AdAnalytics.putIdentifiers((String) value, (String) loadStartTime, bundle);
                bundle.putString("n", "3");
                return bundle;
            default:
                // Uses the same refill text as the BannerAdManager variant, but takes the tag from
                // a PriorityAdController.
                return ((PriorityAdController) value).tag + " refillUnit: --- refill " + ((AdUnit) loadStartTime) + " ---";
        }
    }
}
