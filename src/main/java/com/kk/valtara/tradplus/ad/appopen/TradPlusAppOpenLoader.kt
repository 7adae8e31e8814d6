package com.kk.valtara.tradplus.ad.appopen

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
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash

/**
 * Loads TradPlus app-open (splash) ads, format 2, the same way the interstitial loader loads its
 * ads; show-time events go to the listener set in TradPlusAppOpenAd.show().
 */
internal class TradPlusAppOpenLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : TradPlusLoader(request, adUnitListener) {

    private var splash: TPSplash? = null

    override fun loadAd(activity: Activity, params: LoadParams) {
        // A new TPSplash is built on every loadAd call; onAdLoaded wraps the latest one.
        val newSplash = TPSplash(activity, adUnitId)
        splash = newSplash
        newSplash.setAdListener(adListener)
        newSplash.setAllAdLoadListener(allAdLoadListener)
        newSplash.setLoadFailedListener(loadFailedListener)
        buildCustomParams(params).takeIf { it.isNotEmpty() }?.let {
            newSplash.setCustomParams(it)
        }
        // Loaded without a container; the ad is put into one when it is shown.
        newSplash.loadAd(null)
    }

    private val adListener = object : SplashAdListener() {
        override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", loaderLoadedMessage(this@TradPlusAppOpenLoader, info))
            }
            val ts = splash ?: return
            onAdUnitLoaded(
                TradPlusAppOpenAd(
                    splash = ts,
                    oid = oid,
                    adUnit = adUnit,
                    initialAttribution = info.toAdAttribution(),
                ).apply {
                    setRevenue(TradPlusAdHelper.getRevenueForAdUnit(this@TradPlusAppOpenLoader.oid, this@TradPlusAppOpenLoader.adUnit))
                },
            )
        }

        override fun onAdLoadFailed(error: TPAdError?) {
            // Without a TPAdError the load failure is reported with code 200.
            val message = error?.getDetail() ?: "TradPlus AppOpen Load Error"
            if (DebugFlags.logEnabled) {
                Log.e("ValtaRa", loaderLoadFailedMessage(this@TradPlusAppOpenLoader, message))
            }
            onAdUnitFailedToLoad(error?.errorCode ?: 200, message)
        }
    }

    companion object {
        // Log lines of the load listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun loaderLoadedMessage(loader: TradPlusAppOpenLoader, info: TPAdInfo?): String =
            "${loader.oid}, TradPlusAppOpenLoader: onAdLoaded: $info"

        @JvmStatic
        fun loaderLoadFailedMessage(loader: TradPlusAppOpenLoader, message: String): String =
            "${loader.oid}, TradPlusAppOpenLoader: onAdLoadFailed: $message"
    }
}
