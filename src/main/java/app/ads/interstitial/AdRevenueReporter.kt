/*
 * Applies one paid event from an interstitial to its wrapper and reports it. It runs as a Runnable
 * posted to the main thread by the wrapper's paid-event handler.
 */
package app.ads.interstitial

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

/**
 * Applies the revenue and attribution of a paid event to the interstitial ad and reports it.
 */
internal class AdRevenueReporter(
    private val responseInfo: ResponseInfo,
    private val attribution: AdAttribution?,
    private val ad: AdMobInterstitialAd,
    private val adValue: AdValue,
    private val oid: String
) : Runnable {

    override fun run() {
        // The resolved attribution is stored on the ad and also goes into the report.
        val finalAttribution = AdsUtils.resolveAttribution(responseInfo, attribution)
        ad.updateAttribution(finalAttribution)
        ad.setRevenue(AdHelper.getRevenueUsd(adValue))
        ad.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
        AdmobReport(ad.reportOid, 0, oid, finalAttribution, adValue)
            .also { AdsUtils.forwardOtherReport(it) }
        // Only units with the compare load strategy store the latest revenue, which getRevenue
        // then uses as its fallback.
        if (ad.adUnit.isCompareLoadStrategy) {
            ad.putPreferencesDouble(AdsUtils.buildRevenueId(ad.adUnit), AdHelper.getRevenueUsd(adValue))
        }
    }

}
