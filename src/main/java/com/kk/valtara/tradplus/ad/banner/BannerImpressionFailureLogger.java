/*
 * Builds one of two texts on invoke. Kind 0 gives a banner impression message from
 * TradPlusBannerAdListener, and any other kind gives a line reporting that recording an impression
 * failed.
 */
package com.kk.valtara.tradplus.ad.banner;

import com.tradplus.ads.base.bean.TPAdInfo;

import ad.telemetry.AdInfo2;

import kotlin.ExceptionsKt;

import kotlin.jvm.functions.Function0;

/**
 * For the default kind, value holds the AdInfo2 and loadStartTime holds the Exception.
 */
public final class BannerImpressionFailureLogger implements Function0 {
    public final int kind;
    public final Object value;
    public final Object loadStartTime;

    public BannerImpressionFailureLogger(int kind, Object value, Object loadStartTime) {
        this.kind = kind;
        this.value = value;
        this.loadStartTime = loadStartTime;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, value is the String id and loadStartTime is the TPAdInfo, despite
                // the field name.
                return TradPlusBannerAdListener.impressionMessage((String) this.value, (TPAdInfo) this.loadStartTime);
            default:
                AdInfo2 reportedAd = (AdInfo2) this.value;
                String oid = reportedAd.getOid();
                String adUnitId = reportedAd.getAdUnitId();
                Exception exc = (Exception) this.loadStartTime;
                // The line carries both the exception message and the full stack trace from
                // ExceptionsKt.stackTraceToString, so it can be long. A null message prints as
                // "null".
                return "ValtaRaReporter reportAdImpression: " + oid + ", " + adUnitId + ", failed. " + exc.getMessage() + ", " + ExceptionsKt.stackTraceToString(exc);
        }
    }
}
