/*
 * Handles each paid-revenue event for a shown rewarded ad: it refreshes the wrapper's attribution
 * and revenue, then sends a report to MaxAdUtils.notifySecondary.
 */
package ads.rewarded2

import ads.max.MaxAdUtils
import ads.mediation.util.resolveAttribution
import ads.report.MaxReport
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class AdRevenueListener(private val wrapper: RewardedAdWrapper) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(maxAd: MaxAd) {
        // Attribution is updated first so that the report built below reads the newly resolved
        // value from wrapper.attribution.
        wrapper.updateAttribution(maxAd.resolveAttribution(wrapper.attribution))
        wrapper.refreshAdRevenue(maxAd.revenue)
        MaxAdUtils.notifySecondary(
            MaxReport(
                wrapper.reportOid,
                1,
                wrapper.adUnit.value,
                wrapper.attribution,
                maxAd,
            ),
        )
    }

}
