package com.kk.valtara.tradplus.ad.nativead

import android.app.Activity
import android.util.Log
import ads.model.AdInstance
import ads.request.AdUnitRequest
import ads.request.LoadParams
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.TradPlusLoader
import com.kk.valtara.tradplus.ad.nativeinter.TradPlusNativeInterAd
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import taltatec.AdLogger
import valtara.ui.DebugFlags

/**
 * TradPlus 原生广告加载器。With [nativeInter] (format 5, native interstitial) the loaded ad is a
 * fullscreen [TradPlusNativeInterAd]; otherwise an embedded [TradPlusNativeAd].
 */
class TradPlusNativeAdLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
    private val nativeInter: Boolean = false,
) : TradPlusLoader(request, adUnitListener) {

    private var tpNative: TPNative? = null

    /**
     * Only onAdLoaded and onAdLoadFailed decide the load result; show-time events go to the
     * listener the loaded ad sets on the same TPNative.
     */
    private val adListener = object : NativeAdListener() {
        override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {
            super.onAdLoaded(info, ad)
            if (DebugFlags.enabled) Log.i("ValtaRa", TradPlusNativeAdListener.onAdLoadedMessage(oid, info))
            dispatchNativeLoaded(info)
        }

        override fun onAdLoadFailed(error: TPAdError?) {
            super.onAdLoadFailed(error)
            // Without an error object the failure is reported with code 200.
            val code = error?.errorCode ?: 200
            val message = error?.getDetail() ?: "TradPlus Native Load Error"
            if (DebugFlags.enabled) Log.e("ValtaRa", TradPlusNativeAdListener.onAdLoadFailedMessage(oid, message))
            onAdUnitFailedToLoad(code, message)
        }
    }

    override fun loadAd(activity: Activity, request: LoadParams) {
        val native = TPNative(activity, adUnitId)
        // Kept so the load callback and the timeout check reach this instance.
        tpNative = native
        native.setAdListener(adListener)
        native.setAllAdLoadListener(allAdLoadListener)
        native.setLoadFailedListener(loadFailedListener)
        native.loadAd()
    }

    override fun onLoadingWaitTimedOut() {
        // A timeout with a ready native ad counts as a success without TPAdInfo.
        if (tpNative?.isReady == true) {
            if (DebugFlags.enabled) Log.i("ValtaRa", nativeAdLoaded(this))
            dispatchNativeLoaded(null)
            return
        }
        super.onLoadingWaitTimedOut()
    }

    private fun dispatchNativeLoaded(info: TPAdInfo?) {
        // After success, failure or timeout, late load callbacks are dropped.
        if (isLoadCompleted) {
            if (DebugFlags.enabled) Log.w("ValtaRa", lateLoadSuccessMessage(this))
            return
        }
        val native = tpNative
        val customNativeAd = native?.nativeAd
        if (native == null || customNativeAd == null) {
            onAdUnitFailedToLoad(200, "TradPlus Native ad is unavailable")
            return
        }
        val attribution = info.toAdAttribution()
        val ad: AdInstance = if (nativeInter) {
            TradPlusNativeInterAd(customNativeAd, native, oid, adUnit, attribution)
        } else {
            TradPlusNativeAd(customNativeAd, native, oid, adUnit, attribution)
        }
        ad.setRevenue(TradPlusAdHelper.getRevenueForAdUnit(oid, adUnit))
        onAdUnitLoaded(ad)
    }

    companion object {
        private const val TAG_PREFIX = "TradPlusNativeAdLoader:"

        // Log lines of the native load listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun loadedMessage(loader: TradPlusNativeAdLoader, info: TPAdInfo?): String =
            TradPlusNativeAdListener.onAdLoadedMessage(loader.oid, info)

        @JvmStatic
        fun clickedMessage(loader: TradPlusNativeAdLoader, info: TPAdInfo?): String = "${loader.oid}, $TAG_PREFIX onAdClicked: $info"

        @JvmStatic
        fun closedMessage(loader: TradPlusNativeAdLoader, info: TPAdInfo?): String = "${loader.oid}, $TAG_PREFIX onAdClosed: $info"

        @JvmStatic
        fun impressionMessage(loader: TradPlusNativeAdLoader, info: TPAdInfo?): String = "${loader.oid}, $TAG_PREFIX onAdImpression: $info"

        @JvmStatic
        fun videoStartMessage(loader: TradPlusNativeAdLoader, info: TPAdInfo?): String = "${loader.oid}, $TAG_PREFIX onAdVideoStart: $info"

        @JvmStatic
        fun videoEndMessage(loader: TradPlusNativeAdLoader, info: TPAdInfo?): String = "${loader.oid}, $TAG_PREFIX onAdVideoEnd: $info"

        @JvmStatic
        fun showFailedMessage(loader: TradPlusNativeAdLoader, message: String): String =
            "${loader.oid}, $TAG_PREFIX onAdShowFailed: $message"

        @JvmStatic
        fun lateLoadSuccessMessage(loader: TradPlusNativeAdLoader): String =
            "${loader.oid}, $TAG_PREFIX ignored late native load success callback"

        @JvmStatic
        fun nativeAdLoaded(loader: TradPlusNativeAdLoader): String =
            "${loader.oid}, $TAG_PREFIX loading wait timed out with ready cache"
    }
}
