/*
 * When run, this Runnable resolves the final attribution from the response info and the stored
 * attribution. It pushes that attribution and the USD revenue into the NativeAdShower and forwards
 * an AdmobReport for it. For ad units using the compare-load strategy, the revenue is also saved
 * as a preference double under a key built from the ad unit.
 */
package ads.nativeshow

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

/**
 * 更新广告归因信息与收益，并上报展示
 */
class AttributionReportTask2(
    val responseInfo: ResponseInfo,
    val aPackAttribution: AdAttribution,
    val adHolder: NativeAdShower,
    val adValue: AdValue,
) : Runnable {

    override fun run() {
        val finalAttribution = AdsUtils.resolveAttribution(responseInfo, aPackAttribution)
        adHolder.apply {
            updateAttribution(finalAttribution)
            setRevenue(AdHelper.getRevenueUsd(adValue))
            refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
            // Inside apply, reportOid and adUnit resolve against adHolder, and adFormat is fixed
            // at 4 for reports sent from here.
            AdsUtils.forwardOtherReport(AdmobReport(
                oid = reportOid,
                adFormat = 4,
                adUnitId = adUnit.value,
                attribution = finalAttribution,
                adValue = adValue
            ))
            if (adUnit.isCompareLoadStrategy){
                val key = AdsUtils.buildRevenueId(adUnit)
                putPreferencesDouble(key, AdHelper.getRevenueUsd(adValue))
            }
        }
    }
}
