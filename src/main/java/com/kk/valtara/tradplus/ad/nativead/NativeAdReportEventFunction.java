/*
 * Defers one of three calls by kind: a show-failed message built from two strings, a
 * HandleInvocationsFromAdViewer.d call on an ad object, and a report-event message from a
 * TradPlusReport and its listener. Both stored objects are untyped and cast in the branch that
 * runs.
 */
package com.kk.valtara.tradplus.ad.nativead;

import com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener;
import com.kk.valtara.tradplus.report.TradPlusReport;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class NativeAdReportEventFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdReportEventFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                {
                    String message = (String) second;
                    // Unlike the other native-ad messages here, which take a TPAdInfo, the second
                    // argument of this one is a plain String cast from second.
                    return TradPlusNativeAd.onAdShowFailedMessage((String) first, message);
                }
            case 1:
                {
                    HandleInvocationsFromAdViewer viewer = (HandleInvocationsFromAdViewer) first;
                    return HandleInvocationsFromAdViewer.d((AdObject) second, viewer);
                }
            // Kinds 2 and above reach here; the report comes from first and the listener from
            // second, in that order in the call.
            default:
                {
                    OnTradPlusReportEventListener listener = (OnTradPlusReportEventListener) second;
                    return OnTradPlusReportEventListener.reportEventMessage((TradPlusReport) first, listener);
                }
        }
    }
}
