/*
 * Builds deferred results for four cases selected by kind: a native-ad click message, a y_2.b call
 * with a Moloco listener and init status, a debug dump of a listener list, and a MaxReport click
 * line. Both stored objects are untyped and cast inside each branch, so the selector and the
 * argument types must agree.
 */
package com.kk.valtara.tradplus.ad.nativead;

import ads.report.MaxReport;

import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class NativeAdListenerLogFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdListenerLogFunction(int n, Object object, Object object2) {
        kind = n;
        first = object;
        second = object2;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeAd.onAdClickedMessage((String) first, (TPAdInfo) second);
            case 1:
                return com.moloco.sdk.internal.publisher.y_2.b((MolocoInitializationListener) first,
                        (MolocoInitStatus) second);
            case 2:
                {
                    String string = (String) first;
                    CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) second;
                    // With string "x" and two listeners, the result begins "debug x
                    // AdListenerManager printDebugListeners: 2, " and then the list's bracketed
                    // contents.
                    return new StringBuilder().append("debug ").append(string).append(" AdListenerManager printDebugListeners: ").append(listeners.size()).append(", ").append(listeners).toString();
                }
            // Selectors 3 and above, and any negative selector, land here; second is unused in
            // this branch.
            default:
                {
                    MaxReport report = (MaxReport) first;
                    String string = report.getOid();

                    return new StringBuilder().append(string)
                        .append(", MaxReportListener onAdClicked: report: ")
                        .append(report)
                        .toString();
                }
        }
    }
}
