/*
 * Loads a Jallevan rewarded ad for the requested unit and turns the result into JallevanAdLoader
 * outcomes. loadAd registers an anonymous listener and then starts the load by unit value. On
 * success it resolves attribution from the impression data, builds a FakeRewardedAd with its
 * revenue, and passes it to onAdUnitLoaded. On failure it passes the numeric code and the text of
 * the error to onAdUnitFailedToLoad.
 */
package impression

import android.app.Activity
import taltatec.AdLogger
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ad.attribution.AdAttributionResolver
import biz.jallevan.common.JallevanReward
import biz.jallevan.mobileads.ErrorCode
import biz.jallevan.mobileads.JallevanRewardedAdListener
import biz.jallevan.mobileads.JallevanRewardedAds
import biz.jallevan.network.ImpressionData
import jallevan.loader.JallevanAdLoader

class RewardedAdLoader(
    adUnitRequest: AdUnitRequest,
    logger: AdLogger
) : JallevanAdLoader(adUnitRequest, logger) {

    override fun loadAd(activity: Activity, loadParams: LoadParams?) {
        val listener = object : JallevanRewardedAdListener {
            override fun onRewardedAdLoaded(adUnitId: String, data: ImpressionData?) {
                val attribution = AdAttributionResolver.resolveAttribution(data, null)
                val ad = FakeRewardedAd(oid, adUnit, attribution)
                // When the load delivers no impression data, null is passed as the revenue.
                ad.setRevenue(data?.getPublisherRevenue())
                onAdUnitLoaded(ad)
            }

            override fun onRewardedAdLoadFailure(adUnitId: String, errorCode: ErrorCode) {
                onAdUnitFailedToLoad(errorCode.intCode, errorCode.toString())
            }

            // Show-time events are ignored here, because FakeRewardedAd.show installs its own
            // listener.
            override fun onRewardedAdShowError(adUnitId: String, errorCode: ErrorCode) {}
            override fun onRewardedAdStarted(adUnitId: String) {}
            override fun onRewardedAdClosed(adUnitId: String) {}
            override fun onRewardedAdClicked(adUnitId: String) {}
            override fun onRewardedAdCompleted(adUnitIds: Set<String>, reward: JallevanReward) {}
        }
        // The listener is set before the load starts, so the load callbacks reach it.
        JallevanRewardedAds.setRewardedAdListener(listener)
        JallevanRewardedAds.loadRewardedAd(adUnit.value)
    }
}
