/*
 * Runs once for each paid event of an AppOpenAd2, posted to the main thread. It resolves
 * attribution from the response and the ad's current attribution, stores the result on the ad, and
 * updates the ad's revenue in USD. It then forwards an AdmobReport tagged with format 2. For units
 * using the compare-load strategy, it also caches the USD value that AppOpenAd2.getRevenue reads
 * on later calls.
 */
package ads.callbacks

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

internal class RevenueReporter (
    private val responseInfo: ResponseInfo,
    private val attribution: AdAttribution?,
    private val ad: AppOpenAd2,
    private val adValue: AdValue
): Runnable{

    override fun run() {
        // The resolved value replaces the ad's attribution, so later events start from it.
        val attr =
            AdsUtils.resolveAttribution(responseInfo, attribution)
        ad.updateAttribution(attr)

        // 更新广告收益值
        ad.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))

        // 全局单独上报
        AdsUtils.forwardOtherReport(
            AdmobReport(
                ad.reportOid,
                2,
                ad.adUnit.value,
                attr,
                adValue
            )
        )

        // 缓存收益值
        if (ad.adUnit.isCompareLoadStrategy) {
            // This key matches the one used by AppOpenAd2.getRevenue, so the last paid value
            // becomes the next estimate.
            val keyId = AdsUtils.buildRevenueId(ad.adUnit)
            ad.putPreferencesDouble(keyId, AdHelper.getRevenueUsd(adValue))
        }

    }

}
