/*
 * Wraps a loaded TradPlus interstitial so the shared fullscreen ad API can show it and get its
 * events back. Each show call puts a new listener on the wrapped ad. That listener turns its
 * events into callback calls, stores the attribution seen at impression, and reports revenue and
 * clicks to TradPlusAdHelper. An AtomicBoolean made per show call lets at most one of onAdShowed
 * or onAdFailedToShow reach the callback. Whichever comes first of an impression, a video error, a
 * thrown showAd or a not-ready ad claims it. Destroying the wrapper destroys the wrapped ad.
 */
package com.kk.valtara.tradplus.ad.interstitial

import android.app.Activity
import android.util.Log
import ads.model.FullscreenAd2
import ads.show.ShowParams
import taltatec.FullscreenAdListener
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.kk.valtara.tradplus.report.TradPlusReport
import valtara.ui.DebugFlags
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import java.util.concurrent.atomic.AtomicBoolean

internal class TradPlusInterstitial(
    private val interstitial: TPInterstitial,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(interstitial, oid, adUnit) {

    /**
     * Seeds attribution from the load result so it is set before any show; onAdImpression later
     * replaces it.
     */
    init { updateAttribution(initialAttribution) }

    override val adFormat: Int get() = adUnit.format

    override fun show(
        activity: Activity,
        showParams: ShowParams?,
        callback: FullscreenAdListener,
    ) {
        // Computed once per show and passed to every callback from this show, so showed, failed
        // and closed events carry the same params.
        val delegateParams = getWrapperDelegateShowParams(showParams)
        // Only the first of "showed" / "failed to show" is reported to the callback.
        val showTerminalDispatched = AtomicBoolean(false)
        // Installs a new listener on the wrapped ad for this show call, tied to this call's
        // callback and flag.
        interstitial.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(info: TPAdInfo?) {
                if (DebugFlags.logEnabled) {
                    Log.i("ValtaRa", "$oid, TradPlusInterstitial: onAdLoaded: $info")
                }
            }

            override fun onAdImpression(info: TPAdInfo?) {
                // Builds attribution from the impression info, passing the current attribution in,
                // and stores it so the report below and later reads of attribution use the
                // impression's values.
                val attribution = info.toAdAttribution(this@TradPlusInterstitial.attribution)
                updateAttribution(attribution)
                if (DebugFlags.logEnabled) {
                    Log.i("ValtaRa", impressionMessage(this@TradPlusInterstitial, info))
                }
                // An impression counts as a successful show; if a video error or show failure
                // already claimed the flag, onAdShowed is skipped but revenue is still reported
                // below.
                if (showTerminalDispatched.compareAndSet(false, true)) {
                    callback.onAdShowed(delegateParams)
                }
                val report = TradPlusReport(
                    oid = reportOid,
                    adFormat = adFormat,
                    adUnitId = adUnit.value,
                    info = info,
                    attribution = attribution,
                )
                // Only units with the revenue load strategy feed the impression's revenue back
                // into the ad; the helper gets the report on every impression either way.
                if (adUnit.isRevenueLoadStrategy) {
                    refreshAdRevenue(report.revenue)
                }
                TradPlusAdHelper.reportRevenue(report)
            }

            override fun onAdClicked(info: TPAdInfo?) {
                // This attribution is used only for the click report and is not stored, unlike on
                // impression.
                val attribution = info.toAdAttribution(this@TradPlusInterstitial.attribution)
                if (DebugFlags.logEnabled) {
                    Log.i("ValtaRa", clickedMessage(this@TradPlusInterstitial, info))
                }
                // Clicks are forwarded each time they arrive, with no once-only guard.
                callback.onFullscreenAdClicked()
                TradPlusAdHelper.reportAdClicked(
                    TradPlusReport(
                        oid = reportOid,
                        adFormat = adFormat,
                        adUnitId = adUnit.value,
                        info = info,
                        attribution = attribution,
                    ),
                )
            }

            override fun onAdClosed(info: TPAdInfo?) {
                if (DebugFlags.logEnabled) {
                    Log.i("ValtaRa", closedMessage(this@TradPlusInterstitial, info))
                }
                // Close is forwarded without checking the flag, so it arrives even after a
                // failed-to-show report.
                callback.onAdClosed(delegateParams)
            }

            // A load failure during show is only logged; it neither reaches the callback nor sets
            // the flag.
            override fun onAdFailed(error: TPAdError?) {
                val message = error?.getDetail() ?: "TradPlus Interstitial Load Error"
                if (DebugFlags.logEnabled) {
                    Log.e("ValtaRa", failedMessage(this@TradPlusInterstitial, message))
                }
            }

            override fun onAdVideoStart(info: TPAdInfo?) {
                if (DebugFlags.logEnabled) {
                    Log.i("ValtaRa", adShownMessage(this@TradPlusInterstitial, info))
                }
            }

            override fun onAdVideoEnd(info: TPAdInfo?) {
                if (DebugFlags.logEnabled) {
                    Log.i("ValtaRa", videoEndMessage(this@TradPlusInterstitial, info))
                }
            }

            override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
                val message = error?.getDetail() ?: "TradPlus Interstitial Video error"
                if (DebugFlags.logEnabled) {
                    Log.e("ValtaRa", videoErrorMessage(this@TradPlusInterstitial, info, message))
                }
                // A video error after the impression is logged but not reported, since the flag is
                // already set; with no error object the code falls back to 401.
                if (showTerminalDispatched.compareAndSet(false, true)) {
                    callback.onAdFailedToShow(
                        error?.errorCode ?: 401,
                        message,
                        delegateParams,
                    )
                }
            }
        })
        val value = adUnit.value
        val scenarioId = adUnit.scenarioId
        // Read once, so the log line and the branch below agree even if readiness changes in
        // between.
        val ready = interstitial.isReady
        if (DebugFlags.logEnabled) {
            Log.i(
                "ValtaRa",
                "$oid, TradPlusInterstitial: show: adUnitId: $value , scenarioId: $scenarioId, hasReady: $ready",
            )
        }
        // The scenario is entered whether or not the ad is ready, and before showAd.
        interstitial.entryAdScenario(scenarioId)
        if (ready) {
            try {
                interstitial.showAd(activity, scenarioId)
            } catch (e: Throwable) {
                // A throw from showAd is reported with code 401 and the exception message, unless
                // a listener event already set the flag during the call.
                if (showTerminalDispatched.compareAndSet(false, true)) {
                    callback.onAdFailedToShow(
                        401,
                        e.message ?: "TradPlus Interstitial show failed",
                        delegateParams,
                    )
                }
            }
        } else if (showTerminalDispatched.compareAndSet(false, true)) {
            // An ad not ready at show time fails at once with code 400, apart from the 401 used
            // for show and video errors.
            callback.onAdFailedToShow(
                400,
                "TradPlus Interstitial ad is not ready",
                delegateParams,
            )
        }
    }

    override fun onDestroyed() { interstitial.onDestroy() }

    companion object {
        private const val TAG_PREFIX = "TradPlusInterstitial:"

        // Log lines of the show listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun impressionMessage(ad: TradPlusInterstitial, info: TPAdInfo?): String = "${ad.oid}, TradPlusInterstitial: onAdImpression: $info"

        @JvmStatic
        fun clickedMessage(ad: TradPlusInterstitial, info: TPAdInfo?): String = "${ad.oid}, TradPlusInterstitial: onAdClicked: $info"

        @JvmStatic
        fun closedMessage(ad: TradPlusInterstitial, info: TPAdInfo?): String = "${ad.oid}, TradPlusInterstitial: onAdClosed: $info"

        @JvmStatic
        fun adShownMessage(ad: TradPlusInterstitial, info: TPAdInfo?): String = "${ad.oid}, TradPlusInterstitial: onAdVideoStart: $info"

        @JvmStatic
        fun videoEndMessage(ad: TradPlusInterstitial, info: TPAdInfo?): String = "${ad.oid}, TradPlusInterstitial: onAdVideoEnd: $info"

        @JvmStatic
        fun failedMessage(ad: TradPlusInterstitial, message: String): String = "${ad.oid}, TradPlusInterstitial: onAdFailed: $message"

        /**
         * Unlike the other builders it takes the message already resolved by the listener, so the
         * logged text matches the one sent to onAdFailedToShow.
         */
        @JvmStatic
        fun videoErrorMessage(ad: TradPlusInterstitial, info: TPAdInfo?, message: String): String =
            "${ad.oid}, TradPlusInterstitial: onAdVideoError: $info, $message"
    }
}
