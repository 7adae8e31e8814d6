/*
 * Loads one TradPlus banner for an ad unit request and reports the outcome through the base
 * loader's onAdUnitLoaded and onAdUnitFailedToLoad. loadAd first works out a requested size from
 * the ad unit format: 8 is inline, 7 is a medium rectangle, and any other format gets a
 * screen-wide adaptive banner. It then creates a hidden TPBanner that does not auto-show and
 * starts the load. A listener success and a timeout with a ready banner both go through
 * dispatchBannerLoaded. The three size fields are shared state: configuration writes them, and
 * setBannerLayoutParams and dispatchBannerLoaded read them.
 */
package com.kk.valtara.tradplus.ad.banner

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import taltatec.AdLogger
import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import ads.request.AdUnitRequest
import ads.request.LoadParams
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.TradPlusLoader
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner

/**
 * TradPlus 横幅广告加载器
 */
class TradPlusBannerLoader(request: AdUnitRequest, adUnitListener: AdLogger) :
    TradPlusLoader(request, adUnitListener) {

    companion object {
        /**
         * Each message builder below prefixes oid and this tag, so log lines from several loaders
         * can be told apart.
         */
        private const val TAG_PREFIX = "TradPlusBannerLoader:"

        // Log lines of the load listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun TradPlusBannerLoader.onAdClickedMessage(info: TPAdInfo?): String = "$oid, $TAG_PREFIX onAdClicked: $info"

        @JvmStatic
        fun TradPlusBannerLoader.onAdImpressionMessage(info: TPAdInfo?): String = "$oid, $TAG_PREFIX onAdImpression: $info"

        @JvmStatic
        fun TradPlusBannerLoader.onAdClosedMessage(info: TPAdInfo?): String = "$oid, $TAG_PREFIX onAdClosed: $info"

        @JvmStatic
        fun TradPlusBannerLoader.onAdLoadedMessage(info: TPAdInfo?): String = "$oid, $TAG_PREFIX onAdLoaded: $info"

        @JvmStatic
        fun TradPlusBannerLoader.onAdShowFailedMessage(detail: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX onAdShowFailed: $detail, $info"

        @JvmStatic
        fun TradPlusBannerLoader.onAdLoadFailedMessage(detail: String): String = "$oid, $TAG_PREFIX onAdFailed: $detail"

        @JvmStatic
        fun TradPlusBannerLoader.onBannerRefreshedMessage(): String = "$oid, $TAG_PREFIX onBannerRefreshed:"

        @JvmStatic
        fun TradPlusBannerLoader.dispatchBannerLoadedIgnoredMessage(): String =
            "$oid, $TAG_PREFIX ignored late banner load success callback"

        @JvmStatic
        fun TradPlusBannerLoader.dispatchBannerLoadedMessage(info: TPAdInfo?): String =
            "$oid, $TAG_PREFIX onAdLoaded size: layout=${requestedWidthDp}x${requestedHeightDp}dp, response=${info?.bannerW}x${info?.bannerH}dp, inlineMaxHeight=${inlineMaxHeightDp}dp"

        private const val PARAM_WIDTH = "width"
        private const val PARAM_HEIGHT = "height"
        private const val DEFAULT_BANNER_WIDTH_DP = 320
        private const val DEFAULT_BANNER_HEIGHT_DP = 50
        private const val DEFAULT_MEDIUM_WIDTH_DP = 300
        private const val DEFAULT_MEDIUM_HEIGHT_DP = 250
        /**
         * Sentinel meaning the inline banner has no height cap; only configureInlineBannerSize
         * ever replaces it.
         */
        private const val NO_MAX_HEIGHT = -1
    }

    /**
     * Holds the banner created by the latest loadAd and stays null before it; the timeout and
     * dispatch paths read it.
     */
    private var tpBanner: TPBanner? = null
    private var requestedWidthDp: Int = DEFAULT_BANNER_WIDTH_DP
    private var requestedHeightDp: Int = DEFAULT_BANNER_HEIGHT_DP
    /**
     * Upper bound in dp for an inline banner's reported height, used in updateInlineBannerHeight;
     * a non-positive value means no bound.
     */
    private var inlineMaxHeightDp: Int = NO_MAX_HEIGHT

    /**
     * Numbers are truncated by toInt (50.9 becomes 50), while strings must parse as a whole
     * integer ("50dp" gives null).
     */
    private fun anyToIntOrNull(value: Any?): Int? {
        return when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    /**
     * Zero and negative results also become null, so callers fall back to their defaults, e.g. a
     * width of "0" uses the computed width.
     */
    private fun toPositiveIntOrNull(value: Any?): Int? = anyToIntOrNull(value)?.takeIf { size -> size > 0 }
    private val adListener = object : BannerAdListener() {
        override fun onAdClicked(info: TPAdInfo?) {
            super.onAdClicked(info)
            if (DebugFlags.enabled) Log.i("ValtaRa", onAdClickedMessage(info))
        }

        override fun onAdImpression(info: TPAdInfo?) {
            super.onAdImpression(info)
            if (DebugFlags.enabled) Log.i("ValtaRa", onAdImpressionMessage(info))
        }

        override fun onAdClosed(info: TPAdInfo?) {
            super.onAdClosed(info)
            if (DebugFlags.enabled) Log.i("ValtaRa", onAdClosedMessage(info))
        }

        override fun onAdLoaded(info: TPAdInfo?) {
            super.onAdLoaded(info)
            if (DebugFlags.enabled) Log.i("ValtaRa", onAdLoadedMessage(info))
            // Only this callback completes a load successfully; the other callbacks just log,
            // except load failure.
            dispatchBannerLoaded(info)
        }

        override fun onAdShowFailed(error: TPAdError?, info: TPAdInfo?) {
            // A show failure is only logged and never reaches the base loader's success or failure
            // callbacks.
            super.onAdShowFailed(error, info)
            val errMsg = error?.getDetail() ?: "TradPlus Banner Show Error"
            if (DebugFlags.enabled) Log.e("ValtaRa", onAdShowFailedMessage(errMsg, info))
        }

        override fun onAdLoadFailed(error: TPAdError?) {
            super.onAdLoadFailed(error)
            // A null error still reports a failure, using code 200 and a generic message.
            val errCode = error?.errorCode ?: 200
            val errMsg = error?.getDetail() ?: "TradPlus Banner Load Error"
            if (DebugFlags.enabled) Log.e("ValtaRa", onAdLoadFailedMessage(errMsg))
            onAdUnitFailedToLoad(errCode, errMsg)
        }

        override fun onBannerRefreshed() {
            super.onBannerRefreshed()
            if (DebugFlags.enabled) Log.i("ValtaRa", onBannerRefreshedMessage())
        }
    }

    override fun loadAd(activity: Activity, params: LoadParams) {
        val customParams = buildCustomParams(params)
        // Must run before setBannerLayoutParams, which reads the requested sizes; it also rewrites
        // customParams in place before they are handed to the banner.
        configureBannerSize(activity, params, customParams)

        val banner = TPBanner(activity).also {
            tpBanner = it
        }
        banner.setAdListener(adListener)
        banner.setAllAdLoadListener(allAdLoadListener)
        banner.setLoadFailedListener(loadFailedListener)
        setBannerLayoutParams(banner)
        // Auto-show is turned off and the view starts GONE, so the banner is not displayed while
        // it loads.
        banner.closeAutoShow()
        banner.setAutoDestroy(false)
        banner.visibility = View.GONE
        banner.setCustomParams(customParams)

        banner.loadAd(adUnitId)
    }

    /**
     * If the wait times out but the banner already holds a ready ad, the ad is delivered with null
     * info, so an inline banner keeps its configured height. Otherwise the base timeout handling
     * runs.
     */
    override fun onLoadingWaitTimedOut() {
        val banner = tpBanner
        if (banner != null && banner.isReady) {
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", "$oid, $TAG_PREFIX loading wait timed out with ready cache")
            }
            dispatchBannerLoaded(null)
            return
        }
        super.onLoadingWaitTimedOut()
    }

    private fun configureBannerSize(
        activity: Activity,
        params: LoadParams,
        customParams: MutableMap<String, Any>
    ) {
        // format 8: inline banner
        if (adUnit.format == 8) {
            configureInlineBannerSize(activity, params, customParams)
            return
        }

        // format 7: medium rectangle
        val (defaultWidth, defaultHeight) = if (adUnit.format == 7) {
            DEFAULT_MEDIUM_WIDTH_DP to DEFAULT_MEDIUM_HEIGHT_DP
        } else {
            val displayMetrics = activity.resources.displayMetrics
            val margin = params.adaptiveBannerWidthMargin.coerceAtLeast(0)
            val availableWidthPx = (displayMetrics.widthPixels - margin).coerceAtLeast(1)
            val adaptiveWidthDp = (availableWidthPx / displayMetrics.density).toInt().coerceAtLeast(1)
            adaptiveWidthDp to DEFAULT_BANNER_HEIGHT_DP
        }
        // An explicit positive width or height in customParams overrides the default, and the
        // final Ints are written back so the SDK receives them.
        requestedWidthDp = toPositiveIntOrNull(customParams[PARAM_WIDTH]) ?: defaultWidth
        requestedHeightDp = toPositiveIntOrNull(customParams[PARAM_HEIGHT]) ?: defaultHeight
        customParams[PARAM_WIDTH] = requestedWidthDp
        customParams[PARAM_HEIGHT] = requestedHeightDp
    }

    private fun configureInlineBannerSize(
        activity: Activity,
        params: LoadParams,
        customParams: MutableMap<String, Any>
    ) {
        val displayMetrics = activity.resources.displayMetrics
        // Taking the smaller screen side gives the same width in either orientation, e.g. a
        // 2400x1080 landscape screen uses 1080 px.
        val orientationWidthPx = minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val margin = params.adaptiveBannerWidthMargin.coerceAtLeast(0)
        val availableWidthPx = (orientationWidthPx - margin).coerceAtLeast(1)
        val adaptiveWidthDp = (availableWidthPx / displayMetrics.density).toInt().coerceAtLeast(1)
        requestedWidthDp = toPositiveIntOrNull(customParams[PARAM_WIDTH]) ?: adaptiveWidthDp
        // Height source order is the custom param, then bannerExtra.maxHeight, then 70. The custom
        // value may be zero or negative, which disables the cap.
        inlineMaxHeightDp = anyToIntOrNull(customParams[PARAM_HEIGHT])
            ?: adUnit.bannerExtra?.maxHeight
            ?: 70
        // The layout height is the cap if it is positive, otherwise 50; a custom height of "0"
        // gives a 50 dp layout and removes the height key.
        requestedHeightDp = inlineMaxHeightDp.takeIf { it > 0 } ?: DEFAULT_BANNER_HEIGHT_DP
        customParams[PARAM_WIDTH] = requestedWidthDp
        // a non-positive max height means no height limit is passed on
        inlineMaxHeightDp.takeIf { it > 0 }?.let { customParams[PARAM_HEIGHT] = it }
            ?: customParams.remove(PARAM_HEIGHT)
        if (DebugFlags.enabled) {
            Log.i(
                "ValtaRa",
                "$oid, $TAG_PREFIX configureInlineBannerSize: orientationWidth=${orientationWidthPx}px, margin=${params.adaptiveBannerWidthMargin}px, requestWidth=${requestedWidthDp}dp, maxHeight=${inlineMaxHeightDp}dp"
            )
        }
    }

    private fun setBannerLayoutParams(banner: TPBanner) {
        // Formats 7 and 8 get a fixed pixel width; every other format stretches to the parent
        // width.
        val width = when (adUnit.format) {
            7,
            8 -> AdViewHelper.dpToPx(banner.context, requestedWidthDp)
            else -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        val height = AdViewHelper.dpToPx(banner.context, requestedHeightDp)
        banner.layoutParams = FrameLayout.LayoutParams(
            width,
            height,
            Gravity.CENTER
        )
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "$oid, $TAG_PREFIX setBannerLayoutParams: requested=${requestedWidthDp}x${requestedHeightDp}dp")
        }
    }

    private fun updateInlineBannerHeight(info: TPAdInfo?) {
        // A missing or non-positive bannerH leaves the height unchanged; otherwise it is capped,
        // e.g. bannerH 90 with a 70 cap gives 70.
        val responseHeightDp = info?.bannerH?.takeIf { heightDp -> heightDp > 0 } ?: return
        requestedHeightDp = if (inlineMaxHeightDp > 0) {
            responseHeightDp.coerceAtMost(inlineMaxHeightDp)
        } else {
            responseHeightDp
        }
    }

    private fun dispatchBannerLoaded(info: TPAdInfo?) {
        // Guards against reporting twice, e.g. when onAdLoaded arrives after a timeout already
        // dispatched or failed the load.
        if (isLoadCompleted) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", dispatchBannerLoadedIgnoredMessage())
            }
            return
        }

        val banner = tpBanner
        if (banner == null) {
            // Without a banner there is nothing to wrap, so the load is reported as failed
            // instead.
            onAdUnitFailedToLoad(200, "TradPlus Banner loader is unavailable")
            return
        }

        if (adUnit.format == 8) {
            updateInlineBannerHeight(info)
        }
        // Re-applied after any inline height update so the view takes the response size.
        setBannerLayoutParams(banner)
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", dispatchBannerLoadedMessage(info))
        }
        val ad = TradPlusBanner(banner, oid, adUnit, info.toAdAttribution()).apply {
            // Revenue is attached before onAdUnitLoaded, so whatever receives the ad already sees
            // it.
            setRevenue(TradPlusAdHelper.getRevenueForAdUnit(oid, adUnit))
        }
        onAdUnitLoaded(ad)
    }
}
