/*
 * Wraps a loaded Google interstitial ad in the app's fullscreen ad model, carrying its price,
 * attribution and revenue. Price and attribution are set from the ad's response info when the
 * wrapper is built. Show installs an event callback that forwards click, show, dismiss and
 * show-failure events to the caller's listener on the main thread. Paid events go to
 * AdRevenueReporter, which updates this ad's revenue and attribution.
 */
package app.ads.interstitial

import android.app.Activity
import android.util.Log
import ads.admob.AdsUtils
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.util.AdHelper
import taltatec.FullscreenAdListener
import valtara.ui.DebugFlags
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.kk.valtara.config.AdUnit

internal class AdMobInterstitialAd(
    private val interstitialAd: InterstitialAd,
    oid: String,
    adUnit: AdUnit
) : FullscreenAd2(interstitialAd, oid, adUnit) {

    /**
     * Runs once per wrapper, so price and attribution exist before show is called; no prior
     * attribution is passed, so it is resolved from the response info alone.
     */
    init {
        interstitialAd.responseInfo.let {
            setPrice(AdHelper.resolveAdPrice(this, interstitialAd, it))
            updateAttribution(AdsUtils.resolveAttribution(it, null))
        }
    }

    override val adFormat: Int
        get() = 0

    /**
     * Uses the revenue recorded from a paid event when there is one. Otherwise it falls back to
     * the value stored under the unit's revenue id, or to the unit's default when nothing is
     * stored.
     */
    override fun getRevenue(): Double {
        return adRevenue ?: getPreferencesDouble(AdsUtils.buildRevenueId(adUnit), adUnit.defaultRevenue)
    }

    override fun onDestroyed() {
        interstitialAd.destroy()
    }

    override fun show(activity: Activity, params: ShowParams?, callback: FullscreenAdListener) {
        val wrapperParams = getWrapperDelegateShowParams(params)
        val adUnitId = adUnit.value
        // The callback is replaced on every show and is assigned before the show call below, so
        // events raised by the display reach this listener.
        interstitialAd.adEventCallback = object : InterstitialAdEventCallback {

            override fun onAdClicked() {
                runOnMainThread { callback.onAdClicked(this@AdMobInterstitialAd, adUnitId) }
            }

            override fun onAdShowedFullScreenContent() {
                runOnMainThread { callback.onAdShowed(wrapperParams) }
            }

            override fun onAdDismissedFullScreenContent() {
                runOnMainThread { callback.onAdDismissed(wrapperParams) }
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                super.onAdFailedToShowFullScreenContent(fullScreenContentError)
                runOnMainThread {
                    callback.onAdShowFailed(fullScreenContentError.code, fullScreenContentError.message, wrapperParams)
                }
            }

            override fun onAppEvent(name: String, data: String?) {
                super.onAppEvent(name, data)
                if (DebugFlags.enabled) {
                    Log.d("ValtaRa", "AppEvent - $name, data=$data, ad=${adUnit.value}")
                }
            }

            override fun onAdPaid(value: AdValue) {
                super.onAdPaid(value)
                AdRevenueReporter(
                    interstitialAd.responseInfo,
                    getAttribution(),
                    this@AdMobInterstitialAd,
                    value,
                    adUnitId
                ).also { runOnMainThread(it) }
            }

        }
        interstitialAd.show(activity)
    }

}
