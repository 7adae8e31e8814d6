package ads.banner

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

/**
 * Resolves the ad's attribution and applies it to [holder], records the revenue, forwards
 * the revenue report, refreshes the ad-revenue accumulation and, for compare-load ad units,
 * stores the revenue under the ad unit's revenue key.
 */
class RevenueReportTask(
    val responseInfo: ResponseInfo?,
    val attribution: AdAttribution?,
    val holder: BannerAdView2,
    val adValue: AdValue,
    val adUnitId: String,
) : Runnable {
    override fun run() {
        // Attribution is resolved once, and that same value is both applied to the holder and sent
        // in the report.
        val resolvedAttribution = AdsUtils.resolveAttribution(responseInfo, attribution)
        holder.updateAttribution(resolvedAttribution)
        // The USD revenue is read from adValue separately for each consumer below.
        holder.setRevenue(AdHelper.getRevenueUsd(adValue))
        AdsUtils.forwardOtherReport(
            AdmobReport(
                holder.reportOid,
                holder.adFormat,
                adUnitId,
                resolvedAttribution,
                adValue,
            ),
        )
        holder.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
        // Only compare-load ad units store the revenue under their revenue key.
        if (holder.adUnit.isCompareLoadStrategy) {
            holder.putPreferencesDouble(
                AdsUtils.buildRevenueId(holder.adUnit),
                AdHelper.getRevenueUsd(adValue),
            )
        }
    }
}
