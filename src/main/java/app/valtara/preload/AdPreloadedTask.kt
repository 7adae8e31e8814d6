package app.valtara.preload

import ads.callbacks.AppOpenAd2
import app.ads.reward.RewardedAdWrapper
import app.interstitial.GoogleInterstitialAd

/**
 * Posted by [AdPreloadHelper.PreloadListener.onAdPreloaded]: hands the ready ad to the callback
 * waiting for this unit, chosen by the listener's format (0 interstitial, 1 rewarded, 2 app open).
 * The preload id is the ad unit id. Each entry is removed before its callback runs, so a unit is
 * notified at most once; with nobody waiting the ad stays in the preloader.
 */
class AdPreloadedTask(private val format: Int, private val preloadId: String) : Runnable {
    override fun run() {
        when (format) {
            0 -> AdPreloadHelper.peldeRo.remove(preloadId)?.let {
                it.adUnitLoaded(GoogleInterstitialAd(it.oid, it.adUnit))
            }
            1 -> AdPreloadHelper.adStates.remove(preloadId)?.let {
                it.onLoaded(RewardedAdWrapper(it.oid, it.adUnit))
            }
            2 -> AdPreloadHelper.adLoaders.remove(preloadId)?.let {
                it.onShowSucceeded(AppOpenAd2(it.oid, it.adUnit))
            }
        }
    }
}
