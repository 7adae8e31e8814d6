/*
 * Applies one paid event on the main thread. It re-resolves attribution from the response info,
 * falling back to the wrapper's earlier value, and updates the wrapper's attribution and USD
 * revenue. It then forwards an AdmobReport, and for compare-load units it stores the revenue under
 * the unit's revenue id, which AppOpenAdWrapper.revenue reads back.
 */
package peldero

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

class RevenueReportTask(
    val responseInfo: ResponseInfo,
    val attribution: AdAttribution?,
    val adWrapper: AppOpenAdWrapper,
    val adValue: AdValue
) : Runnable {

    override fun run() {
        val resolvedAttribution = AdsUtils.resolveAttribution(responseInfo, attribution)

        adWrapper.updateAttribution(resolvedAttribution)
        adWrapper.setRevenue(AdHelper.getRevenueUsd(adValue))
        adWrapper.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
        AdsUtils.forwardOtherReport(AdmobReport(adWrapper.reportOid, 2, adWrapper.adUnit.value, resolvedAttribution, adValue))

        if (adWrapper.adUnit.isCompareLoadStrategy) {
            adWrapper.putPreferencesDouble(AdsUtils.buildRevenueId(adWrapper.adUnit), AdHelper.getRevenueUsd(adValue))
        }
    }
}
