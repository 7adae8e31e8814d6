package com.kk.valtara.tradplus.ad.appopen

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A loaded TradPlus app-open (splash) ad. show() puts it into a full-window container over the
 * activity's content and removes the container when the ad closes; like TradPlusInterstitial,
 * each show() installs a fresh listener, so only the latest callback receives events.
 */
internal class TradPlusAppOpenAd(
    private val splash: TPSplash,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(splash, oid, adUnit) {

    init { updateAttribution(initialAttribution) }

    private var container: FrameLayout? = null

    override val adFormat: Int get() = adUnit.format

    override fun show(activity: Activity, showParams: ShowParams?, callback: FullscreenAdListener) {
        val delegateParams = getWrapperDelegateShowParams(showParams)
        // Only the first of "showed" / "failed to show" is reported to the callback.
        val showTerminalDispatched = AtomicBoolean(false)
        splash.setAdListener(object : SplashAdListener() {
            override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {
                if (DebugFlags.logEnabled) Log.i("ValtaRa", infoMessage(this@TradPlusAppOpenAd, info))
            }

            override fun onAdImpression(info: TPAdInfo?) {
                val attribution = info.toAdAttribution(this@TradPlusAppOpenAd.attribution)
                updateAttribution(attribution)
                if (DebugFlags.logEnabled) Log.i("ValtaRa", shownMessage(this@TradPlusAppOpenAd, info))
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
                if (adUnit.isRevenueLoadStrategy) {
                    refreshAdRevenue(report.revenue)
                }
                TradPlusAdHelper.reportRevenue(report)
            }

            override fun onAdClicked(info: TPAdInfo?) {
                val attribution = info.toAdAttribution(this@TradPlusAppOpenAd.attribution)
                if (DebugFlags.logEnabled) Log.i("ValtaRa", clickedMessage(this@TradPlusAppOpenAd, info))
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
                if (DebugFlags.logEnabled) Log.i("ValtaRa", adClosedMessage(this@TradPlusAppOpenAd, info))
                removeContainer()
                callback.onAdClosed(delegateParams)
            }

            override fun onAdLoadFailed(error: TPAdError?) {
                // Reaching here during show only logs.
                val message = error?.getDetail() ?: "TradPlus AppOpen Load Error"
                if (DebugFlags.logEnabled) Log.e("ValtaRa", loadFailedMessage(this@TradPlusAppOpenAd, message))
            }

            override fun onZoomOutStart(info: TPAdInfo?) {
                if (DebugFlags.logEnabled) Log.i("ValtaRa", zoomOutStartMessage(this@TradPlusAppOpenAd, info))
            }
        })
        val scenarioId = adUnit.scenarioId
        val ready = splash.isReady
        if (DebugFlags.logEnabled) Log.i("ValtaRa", showMessage(this, scenarioId, ready))
        splash.entryAdScenario(scenarioId)
        if (!ready) {
            if (showTerminalDispatched.compareAndSet(false, true)) {
                val message = "TradPlus AppOpen ad is not ready"
                if (DebugFlags.logEnabled) Log.e("ValtaRa", showFailedMessage(this, message))
                callback.onAdFailedToShow(400, message, delegateParams)
            }
            return
        }
        try {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val adContainer = FrameLayout(activity)
            content.addView(adContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            container = adContainer
            splash.showAd(adContainer)
        } catch (e: Throwable) {
            removeContainer()
            // A throw while showing becomes a failed-to-show with code 401.
            if (showTerminalDispatched.compareAndSet(false, true)) {
                val message = e.message ?: "TradPlus AppOpen show failed"
                if (DebugFlags.logEnabled) Log.e("ValtaRa", showFailedMessage(this, message))
                callback.onAdFailedToShow(401, message, delegateParams)
            }
        }
    }

    private fun removeContainer() {
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        container = null
    }

    /** Releases the SDK object and the container; this wrapper must not be shown again. */
    override fun onDestroyed() {
        removeContainer()
        splash.onDestroy()
    }

    companion object {
        private const val TAG_PREFIX = "TradPlusAppOpenAd:"

        @JvmStatic
        fun showMessage(ad: TradPlusAppOpenAd, scenarioId: String, hasReady: Boolean): String =
            "${ad.oid}, $TAG_PREFIX show: adUnitId: ${ad.adUnit.value} , scenarioId: $scenarioId, hasReady: $hasReady"

        // Log lines of the show listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun infoMessage(ad: TradPlusAppOpenAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdLoaded: $info"

        @JvmStatic
        fun shownMessage(ad: TradPlusAppOpenAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdImpression: $info"

        @JvmStatic
        fun clickedMessage(ad: TradPlusAppOpenAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdClicked: $info"

        @JvmStatic
        fun adClosedMessage(ad: TradPlusAppOpenAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdClosed: $info"

        @JvmStatic
        fun zoomOutStartMessage(ad: TradPlusAppOpenAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onZoomOutStart: $info"

        @JvmStatic
        fun loadFailedMessage(ad: TradPlusAppOpenAd, message: String): String = "${ad.oid}, $TAG_PREFIX onAdLoadFailed: $message"

        @JvmStatic
        fun showFailedMessage(ad: TradPlusAppOpenAd, message: String): String = "${ad.oid}, $TAG_PREFIX show failed: $message"
    }
}
