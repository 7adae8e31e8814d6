/*
 * Loads one TradPlus interstitial for an ad unit request and hands the result to the
 * TradPlusLoader base. loadAd creates a new TPInterstitial, keeps it in a field, attaches this
 * loader's listener and the base class's other listeners, then starts loading. On a successful
 * load the listener wraps the stored instance in a TradPlusInterstitial. That wrapper gets
 * attribution from the load info and the helper's revenue for this unit, and goes out through
 * onAdUnitLoaded. A failed load reports its code and message through onAdUnitFailedToLoad; the
 * other events are only logged.
 */
package com.kk.valtara.tradplus.ad.interstitial

import android.app.Activity
import android.util.Log
import taltatec.AdLogger
import ads.request.AdUnitRequest
import ads.request.LoadParams
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.TradPlusLoader
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import valtara.ui.DebugFlags
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

internal class TradPlusInterstitialLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : TradPlusLoader(request, adUnitListener) {

    /**
     * Latest instance created by loadAd; each call replaces it, and onAdLoaded wraps whatever is
     * stored when it fires.
     */
    private var interstitial: TPInterstitial? = null

    override fun loadAd(activity: Activity, params: LoadParams) {
        // Listeners and custom params are attached before loadAd starts, so no early callback is
        // missed.
        val newInterstitial = TPInterstitial(activity, adUnitId)
        interstitial = newInterstitial
        newInterstitial.setAdListener(adListener)
        newInterstitial.setAllAdLoadListener(allAdLoadListener)
        newInterstitial.setLoadFailedListener(loadFailedListener)
        // Custom params are set only when buildCustomParams returns a non-empty map; an empty one
        // is not passed at all.
        buildCustomParams(params).takeIf { it.isNotEmpty() }?.let {
            newInterstitial.setCustomParams(it)
        }
        newInterstitial.loadAd()
    }

    /**
     * Serves the load phase: TradPlusInterstitial.show installs its own listener on the same
     * instance, where show-time impressions and clicks are reported.
     */
    private val adListener = object : InterstitialAdListener {

        override fun onAdLoaded(info: TPAdInfo?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", loadedMessage(this@TradPlusInterstitialLoader, info))
            }
            val ti = interstitial
            // With no stored instance nothing is reported, so this event gives the request neither
            // a loaded nor a failed result.
            if (ti != null) {
                onAdUnitLoaded(
                    TradPlusInterstitial(
                        interstitial = ti,
                        oid = oid,
                        adUnit = adUnit,
                        initialAttribution = info.toAdAttribution(),
                    ).apply {
                        // Revenue comes from the helper's value for this oid and unit, not from
                        // the load info.
                        setRevenue(
                            TradPlusAdHelper.getRevenueForAdUnit(
                                oid = this@TradPlusInterstitialLoader.oid,
                                adUnit = this@TradPlusInterstitialLoader.adUnit,
                            ),
                        )
                    },
                )
            }
        }

        override fun onAdClicked(info: TPAdInfo?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", clickedMessage(this@TradPlusInterstitialLoader, info))
            }
        }

        override fun onAdImpression(info: TPAdInfo?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", impressionMessage(this@TradPlusInterstitialLoader, info))
            }
        }

        override fun onAdFailed(error: TPAdError?) {
            // A null error is reported as code 200 with a fixed message.
            val code = error?.errorCode ?: 200
            val message = error?.getDetail() ?: "TradPlus Interstitial Load Error"
            if (DebugFlags.logEnabled) {
                Log.e("ValtaRa", failedMessage(this@TradPlusInterstitialLoader, message))
            }
            onAdUnitFailedToLoad(code, message)
        }

        override fun onAdVideoStart(info: TPAdInfo?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", videoStartMessage(this@TradPlusInterstitialLoader, info))
            }
        }

        override fun onAdVideoEnd(info: TPAdInfo?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", videoEndMessage(this@TradPlusInterstitialLoader, info))
            }
        }

        override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
            if (DebugFlags.logEnabled) {
                Log.e("ValtaRa", videoErrorMessage(this@TradPlusInterstitialLoader, info, error))
            }
        }

        override fun onAdClosed(info: TPAdInfo?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", closedMessage(this@TradPlusInterstitialLoader, info))
            }
        }
    }

    companion object {
        private const val TAG_PREFIX = "TradPlusInterstitialLoader:"

        // Log lines of the load listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun loadedMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdLoaded: $info"

        @JvmStatic
        fun clickedMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdClicked: $info"

        @JvmStatic
        fun impressionMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdImpression: $info"

        @JvmStatic
        fun videoStartMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdVideoStart: $info"

        @JvmStatic
        fun videoEndMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdVideoEnd: $info"

        @JvmStatic
        fun closedMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdClosed: $info"

        @JvmStatic
        fun failedMessage(loader: TradPlusInterstitialLoader, message: String): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdFailed: $message"

        /**
         * getDetail is called here without a null check, so it takes a nullable error, unlike the
         * safe call used in the listeners.
         */
        @JvmStatic
        fun videoErrorMessage(loader: TradPlusInterstitialLoader, info: TPAdInfo?, error: TPAdError?): String =
            "${loader.oid}, TradPlusInterstitialLoader: onAdVideoError: $info, ${error.getDetail()}"
    }
}
