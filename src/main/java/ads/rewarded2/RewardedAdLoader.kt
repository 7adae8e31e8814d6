/*
 * Loads a MAX rewarded ad for the request's ad unit and hands the result to the AdLoader base. A
 * failure passes on the MAX error code and its description. A success wraps the loaded ad in a
 * RewardedAdWrapper seeded with its revenue.
 */
package ads.rewarded2

import taltatec.AdLogger
import ads.mediation.util.describeError
import ads.mediation.util.resolveAttribution
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.unit.AdLoader
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd

class RewardedAdLoader(
    request: AdUnitRequest,
    logger: AdLogger,
) : AdLoader(request, logger) {
    override fun loadAd(activity: Activity, params: LoadParams?) {
        // This is the same object the wrapper later shows, and the wrapper's show call replaces
        // the listener set here.
        val rewardedAd = MaxRewardedAd.getInstance(adUnit.value, activity)
        val adLoadListener = LoadListener(rewardedAd, this, oid)
        rewardedAd.setListener(adLoadListener)
        rewardedAd.loadAd()
    }


    private class LoadListener(
        private val rewardedAd: MaxRewardedAd,
        private val loader: RewardedAdLoader,
        oid: String,
    ) : BaseRewardedListener(oid) {
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onAdLoadFailed(adUnitId, error)
            loader.onAdUnitFailedToLoad(error.code, error.describeError())
        }

        override fun onAdLoaded(ad: MaxAd) {
            super.onAdLoaded(ad)
            loader.onAdUnitLoaded(
                RewardedAdWrapper(rewardedAd, oid, loader.adUnit, ad.resolveAttribution(null)).apply {
                    setRevenue(ad.revenue)
                },
            )
        }
    }
}
