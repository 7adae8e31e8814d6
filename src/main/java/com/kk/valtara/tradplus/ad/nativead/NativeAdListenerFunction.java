/*
 * Produces log or message text lazily for three cases, chosen by the integer passed first to the
 * constructor: a video-start message from TradPlusNativeAd, a summary of the ad units a capped
 * loader must fill, and a MaxReport reward-show line. The two stored objects are cast per case, so
 * callers must pair each selector with matching argument types.
 */
package com.kk.valtara.tradplus.ad.nativead;

import app.adloading.CappedAdLoader;

import ads.report.MaxReport;

import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class NativeAdListenerFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdListenerFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeAd.onAdVideoStartMessage((String) first, (TPAdInfo) second);
            case 1:
                {
                    String string = ((CappedAdLoader) first).tag;
                    ArrayList arrayList = (ArrayList) second;

                    // The list size prints before the list itself; for tag "L" and a two-element
                    // list [a, b] the text is "L computeAdUnitsToFill: adUnitsToFills: 2,
                    // adUnitsToFill: [a, b]".
                    return new StringBuilder().append(string)
                        .append(" computeAdUnitsToFill: adUnitsToFills: ")
                        .append(arrayList.size())
                        .append(", adUnitsToFill: ")
                        .append(arrayList)
                        .toString();
                }
            // Every selector other than 0 or 1 reaches this branch, and second is not read here.
            default:
                {
                    MaxReport report = (MaxReport) first;
                    String string2 = report.getOid();

                    return new StringBuilder().append(string2)
                        .append(", MaxReportListener onRewardShow: report: ")
                        .append(report)
                        .toString();
                }
        }
    }
}
