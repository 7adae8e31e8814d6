/*
 * Shows an interstitial that was preloaded for this ad unit and relays its lifecycle to a
 * FullscreenAdListener. show takes the cached ad at once. When none is available it fails with
 * code 405; otherwise it keeps the ad in shownAd until onDestroyed releases it. The event callback
 * forwards clicks and paid events as AdmobReport objects and updates attribution and revenue. For
 * units comparing load strategies it also stores the paid revenue in preferences, where getRevenue
 * reads it back.
 */
package app.interstitial

import ads.admob.AdsUtils
import ads.admob.RetryListener
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.util.AdHelper
import ads_mobile_sdk.ai1
import ads_mobile_sdk.fe1
import ads_mobile_sdk.fi2
import ads_mobile_sdk.rh3
import ads_mobile_sdk.ru0
import ads_mobile_sdk.sb0_2
import ads_mobile_sdk.xj2
import taltatec.FullscreenAdListener
import admob.report.AdmobReport
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import app.valtara.preload.AdPreloadHelper
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.kk.valtara.config.AdUnit
import coroutines.CoroutineLauncher

internal class GoogleInterstitialAd(oid: String, adUnit: AdUnit) : FullscreenAd2(
    AdPreloadHelper,
    oid,
    adUnit
) {
    /**
     * The ad currently on screen, set by show only after a cached ad was obtained, and destroyed
     * and cleared by onDestroyed.
     */
    private var shownAd: ai1? = null
    val preAd = AdPreloadHelper

    override val adFormat: Int
        get() = 0

    override fun onDestroyed() {
        if (shownAd != null) {
            shownAd?.destroy()
            shownAd = null
        }
    }

    override fun show(activity: Activity, p: ShowParams?, adListener: FullscreenAdListener) {
        // Resolved once, so every listener call below, including the early failure, receives the
        // same parameters.
        val params = getWrapperDelegateShowParams(p)
        val adUnitId = adUnit.value
        // A false result from InterstitialAdPreloader.a for this unit skips the store lookup
        // entirely; only a debug warning is logged.
        val preAd: ai1? = if (!InterstitialAdPreloader.a(adUnitId)) {
            if (DebugFlags.enabled) {
                Log.w(
                    "ValtaRa",
                    RetryListener(adUnit, 4).invoke() as String
                )
            }
            null
        } else {
            // 从预加载器中同步取出已缓存的广告
            val store = (ru0.a() as sb0_2).P0.get() as xj2
            // A null response is handled the same way as no cached ad.
            val response = CoroutineLauncher.runBlocking(rh3(), fi2(store, adUnitId, null)) as fe1?
            if (response != null) ai1(response) else null
        }

        // Both failure paths end here: the listener gets code 405, and nothing is shown or kept.
        if (preAd == null) {
            adListener.onAdFailedToShow(
                405, "Pre getAd Failed", params
            )
            return
        }
        shownAd = preAd
        // Initial attribution comes from the response info alone; onAdPaid resolves it again
        // later.
        updateAttribution(AdsUtils.resolveAttribution(preAd.responseInfo, null))

        val adUnitId2 = adUnit.value
        // The callback closes over this call's params, adListener and preAd, so each show wires
        // its own ad to its own listener.
        preAd.adEventCallback = object : InterstitialAdEventCallback {

            override fun onAdClicked() {
                adListener.onFullscreenAdClicked()
                AdsUtils.forwardReport(
                    AdmobReport(
                        reportOid,
                        0,
                        adUnitId2,
                        attribution,
                        null
                    )
                )
            }

            override fun onAdDismissedFullScreenContent() {
                adListener.onAdClosed(params)
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                super.onAdFailedToShowFullScreenContent(fullScreenContentError)
                // The error code and a readable description reach the listener with the same
                // params as the success path.
                val causeCode = fullScreenContentError.a().d()
                val msg = AdHelper.describeFullScreenError(fullScreenContentError)
                adListener.onAdFailedToShow(causeCode, msg, params)
            }

            override fun onAdImpression() {

            }

            override fun onAdPaid(value: AdValue) {
                super.onAdPaid(value)
                val pid = adUnitId2
                // Resolved again with the current attribution passed in, stored, and then used in
                // this report.
                val attribution = AdsUtils.resolveAttribution(preAd.responseInfo, attribution)
                updateAttribution(attribution)
                refreshAdRevenue(AdHelper.getRevenueUsd(value))
                val report = AdmobReport(
                    reportOid,
                    0,
                    pid,
                    attribution,
                    value
                )
                AdsUtils.forwardOtherReport(report)
                // Only units comparing load strategies persist the latest USD revenue, under the
                // key getRevenue reads.
                if (adUnit.isCompareLoadStrategy) {
                    putPreferencesDouble(
                        AdsUtils.buildRevenueId(adUnit),
                        AdHelper.getRevenueUsd(value)
                    )
                }
            }

            override fun onAdShowedFullScreenContent() {
                adListener.onAdShowed(params)
            }

            override fun onAppEvent(
                name: String,
                data: String?
            ) {
                super.onAppEvent(name, data)
            }

        }
        // Called last, after the callback is attached, so events from this show reach the handlers
        // above.
        preAd.show(activity)

    }

    override fun getRevenue(): Double {
        // Returns the revenue last stored by onAdPaid for this unit, or adUnit.defaultRevenue when
        // nothing is stored yet.
        return getPreferencesDouble(AdsUtils.buildRevenueId(adUnit), adUnit.defaultRevenue)
    }
}
