/*
 * Checks and hands out preloaded ads and receives preload callbacks, using the format codes 0 for
 * interstitial, 1 for rewarded and 2 for app open. canPreload sends an AdUnit to the matching
 * preloader, and getRewardedAd draws a rewarded ad for a unit. AdPreloadStarter attaches one
 * PreloadListener per unit. That listener logs each event when debug logging is on and posts its
 * success and failure work through ValtaRaSdk.postToMain.
 */
package app.valtara.preload

import android.app.Activity
import android.util.Log

import app.valtara.ValtaRaSdk

import app.interstitial.BaseAd

import app.ads.reward.BaseAdWrapper

import ads.callbacks.ShowListener

import ads.attribution.AttributionTask

import valtara.ui.AdDebugFlags

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdPreloader
import com.kk.valtara.config.AdUnit
import ads_mobile_sdk.lw2
import ads_mobile_sdk.ru0
import ads_mobile_sdk.sb0_2
import ads_mobile_sdk.xj2

object AdPreloadHelper {
    /**
     * These three maps are plain HashMaps with an initial capacity of 1, so reads and writes from
     * several threads need outside locking.
     */
    @JvmField
    val adLoaders = HashMap<String, ShowListener>(1)

    @JvmField
    val peldeRo = HashMap<String, BaseAd>(1)

    @JvmField
    val adStates = HashMap<String, BaseAdWrapper>(1)

    @JvmStatic
    fun canPreload(adUnit: AdUnit, activity: Activity?): Boolean {
        // A null activity gives false at once; otherwise the activity is only checked for null,
        // and the answer depends on the unit alone.
        activity?.let {
            val id = adUnit.value
            // Unknown format codes give false, so such a unit never counts as preloadable.
            return when (adUnit.format) {
                0 -> InterstitialAdPreloader.a(id)
                1 -> RewardedAdPreloader.a(id)
                2 -> AppOpenAdPreloader.a(adUnit.value)
                else -> false
            }
        }
        return false
    }

    /**
     * Takes the rewarded ad preloaded for adUnit, or null when the preloader holds none for its id.
     */
    @JvmStatic
    fun getRewardedAd(adUnit: AdUnit): lw2? {
        val adUnitId = adUnit.value
        if (!RewardedAdPreloader.a(adUnitId)) {
            return null
        }
        val store = (ru0.a() as sb0_2).P0.get() as xj2
        return store.pollRewarded(adUnitId)
    }

    /**
     * format is fixed for each listener, so every callback reports the ad type of the unit it was
     * started for.
     */
    class PreloadListener(
        @JvmField val format: Int,
    ) : PreloadCallback {

        override fun onAdsExhausted(preloadId: String) {
            if (AdDebugFlags.logEnabled) {
                Log.i("ValtaRa", "onAdsExhausted: format=$format, preloadId=$preloadId")
            }
        }

        override fun onAdPreloaded(preloadId: String, responseInfo: ResponseInfo) {
            if (AdDebugFlags.logEnabled) {
                Log.i("ValtaRa", "onAdPreloaded: format=$format, preloadId=$preloadId")
            }
            // Success is announced only as an AdPreloadedTask posted to main, while onAdsExhausted
            // does nothing beyond logging.
            ValtaRaSdk.postToMain(AdPreloadedTask(format, preloadId))
        }

        override fun onAdFailedToPreload(preloadId: String, adError: LoadAdError) {
            if (AdDebugFlags.logEnabled) {
                Log.w("ValtaRa", "onAdFailedToPreload: format=$format, preloadId=$preloadId, error=$adError")
            }
            // AttributionTask's preload-failure job (op 2) reports the error to the callback waiting
            // for this unit.
            ValtaRaSdk.postToMain(AttributionTask(this, preloadId, adError, 2))
        }
    }

}
