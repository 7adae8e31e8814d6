/*
 * Loads a MAX interstitial for the request's ad unit and reports the outcome to the AdLoader base.
 * loadAd creates a fresh MaxInterstitialAd bound to the activity, attaches a LoadListener and
 * starts loading. On success the listener wraps the ad in an InterstitialAd2, seeds its revenue,
 * and calls onAdUnitLoaded. On failure it forwards the MAX error code and description to
 * onAdUnitFailedToLoad.
 */
package app.ads.interstitial2

import ads.mediation.util.describeError
import ads.mediation.util.resolveAttribution
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.rewarded2.BaseRewardedListener
import ads.unit.AdLoader
import taltatec.AdLogger
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

internal class InterstitialLoader(
    request: AdUnitRequest,
    logger: AdLogger
) : AdLoader(request, logger) {

    override fun loadAd(
        activity: Activity, params: LoadParams?
    ) {
        val ad = MaxInterstitialAd(adUnit.value, activity)

        // Attached before loadAd so that no load result is missed.
        ad.setListener(LoadListener(ad, this, oid))
        ad.loadAd()
    }

    private class LoadListener(
        private val interstitialAd: MaxInterstitialAd,
        private val loader: InterstitialLoader,
        oid: String
    ) : BaseRewardedListener(oid) {

        override fun onAdLoaded(ad: MaxAd) {
            super.onAdLoaded(ad)

            val unit = loader.adUnit
            // No prior attribution exists at load time, so it comes from the loaded ad alone.
            val attribution = ad.resolveAttribution(null)
            val adW = InterstitialAd2(
                interstitialAd,
                oid,
                unit,
                attribution,
            )

            // Seeds the revenue estimate from the loaded ad before the loader is told about it.
            adW.setRevenue(ad.revenue)
            loader.onAdUnitLoaded(adW)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onAdLoadFailed(adUnitId, error)

            loader.onAdUnitFailedToLoad(error.code, error.describeError())
        }
    }
}
