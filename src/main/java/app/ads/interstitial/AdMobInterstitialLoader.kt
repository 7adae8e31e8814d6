/*
 * Loads an interstitial for one ad unit, either through the app's preloader or by a direct request
 * to the Google Mobile Ads SDK, depending on the unit's preload flag. Results reach the base
 * loader through PreloadCallback2 or InterstitialLoadCallback.
 */
package app.ads.interstitial

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import taltatec.AdLogger
import ad.scene.AdScenes
import app.valtara.preload.AdPreloadHelper
import app.valtara.preload.AdPreloadStarter
import app.interstitial.GoogleInterstitialAd
import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

/**
 * Loads interstitial ads using the Google Mobile Ads SDK.
 */
class AdMobInterstitialLoader(
    unitAlias: AdUnitRequest,
    adEventCb: AdLogger
) : AdMobLoaderBase(unitAlias, adEventCb) {

    override fun loadAd(activity: Activity, params: LoadParams) {
        if (adUnit.preLoadEnable) {
            loadFromPreload(activity)
        } else {
            loadFromGoogle(activity)
        }
    }

    private fun loadFromPreload(launcher: Activity) {
        val callback = PreloadCallback2(this, oid, adUnit)
        if (!AdScenes.unitCache.preloadStarted) {
            // Starts the preloader before the ad unit is looked up.
            AdPreloadStarter.preloadAll(launcher)
        }
        // When the preloader can serve the unit, the result is delivered at once as a
        // GoogleInterstitialAd; otherwise the callback is registered under its unit id.
        if (AdPreloadHelper.canPreload(adUnit, launcher)) {
            callback.adUnitLoaded(GoogleInterstitialAd(oid, adUnit))
        } else {
            // Waits for the preloader to report back through the callback.
            AdPreloadHelper.peldeRo[callback.adUnitId] = callback
        }
    }

    private fun loadFromGoogle(launcher: Activity) {
        val adRequestBuilder = AdRequest.Builder(adUnit.value)
        // Custom key-values are added only when the helper returns a non-null set.
        AdsUtils.buildCustomKeyValues(oid, adUnit)?.let {
            adRequestBuilder.p(it)
        }
        InterstitialAd.load(adRequestBuilder.build(), InterstitialLoadCallback(this))
    }

}
