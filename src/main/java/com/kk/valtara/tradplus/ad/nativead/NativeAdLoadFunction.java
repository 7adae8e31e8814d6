/*
 * Defers one of four computations chosen by kind: a native-ad video-end message, x$e$a$b.a on two
 * Function0 values, a report-result message from a TradPlusReport and its listener, and a
 * delegate-load log line. Casting happens only when invoke runs, so a mismatched argument shows up
 * then, not at construction.
 */
package com.kk.valtara.tradplus.ad.nativead;

import app.ad.DelegateAd;

import ads.request.LoadParams;

import com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener;
import com.kk.valtara.tradplus.report.TradPlusReport;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x$e$a$b;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoadFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdLoadFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return TradPlusNativeAd.onAdVideoEndMessage((String) this.first, (TPAdInfo) this.second);
            }
            case 1: {
                return x$e$a$b.a((Function0) this.first, (Function0) this.second);
            }
            case 2: {
                OnTradPlusReportEventListener listener = (OnTradPlusReportEventListener) this.second;
                // The report stored in first is passed before the listener stored in second.
                return OnTradPlusReportEventListener.reportResultMessage((TradPlusReport) this.first, listener);
            }
            default: {
                DelegateAd delegateAd = (DelegateAd) this.first;
                // For tag "D" and delegate oid "o1" the text reads "D load delegating to o1,
                // params: " followed by the params' string form; a null delegate throws
                // NullPointerException here.
                return delegateAd.tag + " load delegating to " + delegateAd.delegate.getOid() + ", params: " + (LoadParams) this.second;
            }
        }
    }
}
