/*
 * Handles one paid event from a rewarded ad. It resolves attribution from the response info,
 * stores that attribution and the USD revenue on the wrapper, and forwards a type-1 report that
 * carries the AdValue. For compare-strategy units it also saves the revenue.
 */
package ads.rewarded

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

class RevenueReportTask(
    val responseInfo: ResponseInfo?,
    val attribution: AdAttribution?,
    val ad: RewardedAdWrapper,
    val adValue: AdValue,
    val oid: String
) : Runnable {
    override fun run() {
        // Attribution is resolved again at payment time, so the report uses the response info
        // captured in onAdPaid.
        val resolved = AdsUtils.resolveAttribution(responseInfo, attribution)
        ad.updateAttribution(resolved)
        ad.setRevenue(AdHelper.getRevenueUsd(adValue))
        ad.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
        AdsUtils.forwardOtherReport(
            AdmobReport(
                ad.reportOid,
                1,
                oid,
                resolved,
                adValue
            )
        )
        // The saved value is the fallback that RewardedAdWrapper.getRevenue reads when adRevenue
        // is null.
        if (ad.adUnit.isCompareLoadStrategy) {
            ad.putPreferencesDouble(
                AdsUtils.buildRevenueId(ad.adUnit),
                AdHelper.getRevenueUsd(adValue)
            )
        }
    }
}
