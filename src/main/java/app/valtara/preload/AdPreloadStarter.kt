/*
 * Starts background preloading for every ad unit listed in AdScenes.unitCache. preloadAll marks
 * the cache as started and builds a PreloadConfiguration for each unit. It then hands that
 * configuration to the interstitial, rewarded or app-open preloader by format code. Each unit gets
 * a fresh AdPreloadHelper.PreloadListener, which later reports the results.
 */
package app.valtara.preload

import android.app.Activity
import android.util.Log

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdPreloader

import valtara.ui.AdViewHelper
import valtara.ui.AdDebugFlags

import ad.scene.AdScenes

object AdPreloadStarter {
    @JvmField
    var isPreloading = false

    @JvmStatic
    fun preloadAll(activity: Activity) {
        isPreloading = false
        // If AdViewHelper reports the activity gone, no unit is started.
        if (AdViewHelper.isActivityGone(activity) || isPreloading) return

        isPreloading = true

        // preloadStarted is set before the loop, so it is true even when units is empty.
        val bean = AdScenes.unitCache
        bean.preloadStarted = true
        val units = bean.units
        if (AdDebugFlags.logEnabled) {
            Log.d("ValtaRa", "preload units: $units")
        }

        units.forEach { adUnit ->
            val format = adUnit.format
            val adUnitId = adUnit.value
            // Counts below 1 are raised to 1; a precount of 3 stays 3, while 0 or -2 becomes 1.
            val precacheCount = adUnit.precount.takeIf { it >= 1 } ?: 1
            val cfg = PreloadConfiguration(
                AdRequest.Builder(adUnit.value).build(),
                precacheCount
            )
            if (AdDebugFlags.logEnabled) {
                Log.d("ValtaRa", "start preload: id=$adUnitId, format=$format, count=$precacheCount")
            }
            //发起预加载请求
            when (format) {
                0 -> {
                    InterstitialAdPreloader.start(adUnitId, cfg, AdPreloadHelper.PreloadListener(format))
                }

                1 -> {
                    RewardedAdPreloader.start(adUnitId, cfg, AdPreloadHelper.PreloadListener(format))
                }

                2 -> {
                    AppOpenAdPreloader.start(adUnitId, cfg, AdPreloadHelper.PreloadListener(format))
                }

                else -> {
                    // 其他格式忽略
                }
            }
        }
    }
}
