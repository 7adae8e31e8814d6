/*
 * Produces a value from two captured objects, chosen by kind. Kind 0 returns
 * TradPlusRewardAd.buildAdClickedMessage for an ad and its info. Kind 1 forwards an
 * AndroidAttribution and a Context to AndroidAttribution.a. Any other kind formats a reward-show
 * line from an AdmobReport.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;

import kotlin.jvm.functions.Function0;

import admob.report.AdmobReport;
import app.report.ReportLogger;

public final class RewardAttributionCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardAttributionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardAd.buildAdClickedMessage((TradPlusRewardAd) first, (TPAdInfo) second);
            case 1:
                return AndroidAttribution.a((AndroidAttribution) first, (Context) second);
            default:
                AdmobReport admobReport = (AdmobReport) first;
                String oid = admobReport.getOid();
                ((ReportLogger) second).getClass();
                // Example: oid "r7" gives "r7, AdmobReportListener onRewardShow: report: "
                // followed by the report's string form.
                String message = oid + ", AdmobReportListener onRewardShow: report: " + admobReport;
                return message;
        }
    }
}
