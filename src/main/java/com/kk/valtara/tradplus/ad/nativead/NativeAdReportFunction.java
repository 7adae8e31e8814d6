/*
 * Defers three results by kind: a closed message for a native ad with its ad info, a
 * HandleInvocationsFromAdViewer.m call, and a revenue log line for a MaxReport. The stored objects
 * are cast only when invoke runs.
 */
package com.kk.valtara.tradplus.ad.nativead;

import ads.report.MaxReport;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class NativeAdReportFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdReportFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return TradPlusNativeAd.onAdClosedMessage((String) this.first, (TPAdInfo) this.second);
            }
            case 1: {
                HandleInvocationsFromAdViewer viewer = (HandleInvocationsFromAdViewer) this.first;
                // m takes the ad object before the viewer, the reverse of the stored order.
                return HandleInvocationsFromAdViewer.m((AdObject) this.second, viewer);
            }
            default: {
                MaxReport report = (MaxReport) this.first;
                String string2 = report.getOid();
                // For a report whose oid is "r1" the line reads "r1, MaxReportListener onRevenue:
                // report: " plus the report's text; second is not read in this branch.
                return new StringBuilder().append(string2).append(", MaxReportListener onRevenue: report: ").append(report).toString();
            }
        }
    }
}
