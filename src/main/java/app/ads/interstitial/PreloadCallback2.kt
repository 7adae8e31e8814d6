/*
 * Adapts preloader results to the loader unchanged: a loaded GoogleInterstitialAd goes to
 * onAdUnitLoaded, and a failure's code and detail go to onAdUnitFailedToLoad.
 */
package app.ads.interstitial

import app.interstitial.BaseAd
import app.interstitial.GoogleInterstitialAd
import com.kk.valtara.config.AdUnit

/**
 * Preload callback that forwards its results to the [AdMobInterstitialLoader].
 */
class PreloadCallback2(
    private val loader: AdMobInterstitialLoader,
    oid: String,
    adUnit: AdUnit,
) : BaseAd(oid, adUnit) {

    override fun adUnitLoaded(ad: GoogleInterstitialAd) {
        loader.onAdUnitLoaded(ad)
    }

    override fun onAdUnitFailedToLoad(code: Int, errorDetail: String) {
        loader.onAdUnitFailedToLoad(code, errorDetail)
    }

}
