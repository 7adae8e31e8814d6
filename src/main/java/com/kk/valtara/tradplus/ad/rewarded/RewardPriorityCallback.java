/*
 * Picks one of three results by kind. Kind 0 returns TradPlusRewardAd.buildAdLoadedMessage for an
 * ad and its info. Kind 1 returns an ad-clicked log line built from an AdmobReport. Any other kind
 * returns a priority-timeout line joining two strings.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

import admob.report.AdmobReport;
import app.report.ReportLogger;

public final class RewardPriorityCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardPriorityCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TradPlusRewardAd.buildAdLoadedMessage((TradPlusRewardAd) first, (TPAdInfo) second);
            case 1:
                AdmobReport admobReport = (AdmobReport) first;
                String oid = admobReport.getOid();
                ((ReportLogger) second).getClass();
                String message = oid + ", AdmobReportListener onAdClicked: report: " + admobReport;
                return message;
            default:
                // Example: "s1" and "d2" give "s1 priority first timeout. delegateOid: d2".
                return ((String) first) + " priority first timeout. delegateOid: " + ((String) second);
        }
    }
}
