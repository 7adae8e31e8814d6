/*
 * Runs one of two side effects, chosen by kind, and returns nothing. Kind 0 binds native ad
 * options onto a views object, using the report oid and ad unit read from a TradPlusNativeInterAd.
 * Any other kind reads a device's model and HWV. Each value then goes through
 * Base64Constants.withValue to an m1_2 or n1_2 object built around the same masked-signals builder
 * and masker.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.kk.valtara.config.AdStyle;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViewsExtKt;

import app.ads.session.PrivacyDataMasker;

import common.Base64Constants;

import io.bidmachine.DeviceInfo;
import io.bidmachine.m1_2;
import io.bidmachine.n1_2;
import io.bidmachine.protobuf.sdk.MaskedSignals;

public final class NativeInterAdRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object style;

    /**
     * The parameter order differs from the field order: payload holds the ad or the builder, style
     * holds the AdStyle or the masker, and kind comes last.
     */
    public NativeInterAdRunnable(Object target, Object payload, Object style, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.style = style;
    }

    // kind selects which captured call runs
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Throws ClassCastException when payload is not a TradPlusNativeInterAd.
                TradPlusNativeInterAd ad = (TradPlusNativeInterAd) payload;
                TradPlusNativeAdViewsExtKt.bindNativeOptions((TradPlusNativeAdViews) target,
                        ad.getReportOid(), ad.getAdUnit(),
                        (AdStyle) style);
                break;
            default:
                DeviceInfo deviceInfo = (DeviceInfo) target;
                String model = deviceInfo.getModel();
                PrivacyDataMasker masker = (PrivacyDataMasker) style;
                MaskedSignals.Builder builder = (MaskedSignals.Builder) payload;
                // The model is handed over before the HWV, and both calls share one builder and
                // one masker.
                Base64Constants.withValue(model, new m1_2(builder, masker));
                Base64Constants.withValue(deviceInfo.getHWV(), new n1_2(builder, masker));
                break;
        }
    }
}
