/*
 * Returns, by kind, either TradPlusRewardAd.buildAdImpressionMessage for an ad and its info, or a
 * reward-earned log line built from an AdmobReport's oid and the report's string form.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import admob.report.AdmobReport;
import app.report.ReportLogger;

public final class RewardEarnedCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardEarnedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardAd.buildAdImpressionMessage((TradPlusRewardAd) first, (TPAdInfo) second);
            default:
                AdmobReport admobReport = (AdmobReport) first;
                String oid = admobReport.getOid();
                ((ReportLogger) second).getClass();
                // Example: with oid "a1" the line begins "a1, AdmobReportListener onRewardEarned:
                // report: ".
                String message = oid + ", AdmobReportListener onRewardEarned: report: " + admobReport;
                return message;
        }
    }
}
