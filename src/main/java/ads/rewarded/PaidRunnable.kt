/*
 * Handles a paid event for a rewarded interstitial on the main thread. It resolves attribution
 * from the response info and the stored attribution, pushes the USD revenue into the owner, and
 * forwards an AdmobReport. For compare-load units it also saves the revenue where the owner's
 * getRevenue can read it back.
 */
package ads.rewarded

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.data.AdAttribution

class PaidRunnable(
    val responseInfo: ResponseInfo,
    val attribution: AdAttribution?,
    val owner: RewardedInterstitialAdWrapper,
    val adValue: AdValue,
    val oid: String
) : Runnable {
    override fun run() {
        val attribution = AdsUtils.resolveAttribution(responseInfo, attribution)
        owner.updateAttribution(attribution)
        owner.setRevenue(AdHelper.getRevenueUsd(adValue))
        owner.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
        AdsUtils.forwardOtherReport(
            AdmobReport(
                owner.reportOid,
                3,
                oid,
                attribution,
                adValue
            )
        )
        if (owner.adUnit.isCompareLoadStrategy) {
            // The key from buildRevenueId is the same key getRevenue reads when adRevenue is still
            // null.
            owner.putPreferencesDouble(AdsUtils.buildRevenueId(owner.adUnit), AdHelper.getRevenueUsd(adValue))
        }
    }
}
