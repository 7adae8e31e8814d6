/*
 * Shows a TradPlus custom native ad as a fullscreen interstitial. show stores the caller's
 * callback and params, resolves a style, and starts TradPlusNativeInterAdActivity with this object
 * as its listener; that activity's call to onAdShow renders the ad into a container through
 * TradPlusNativeRender. One NativeAdListener is attached to the TPNative in init and again before
 * each render, and it turns SDK events into debug logs, attribution updates, revenue and click
 * reports and caller callbacks. The impression path and the failure paths share
 * showTerminalDispatched, so each show call delivers at most one of onAdShowed or
 * onAdFailedToShow.
 */
package com.kk.valtara.tradplus.ad.nativeinter

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import taltatec.FullscreenAdListener
import ads.model.FullscreenAd2
import ads.show.ShowParams
import valtara.ui.DebugFlags
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeRender
import com.kk.valtara.tradplus.ad.nativead.bindNativeOptions
import com.kk.valtara.tradplus.ad.nativead.destroy
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.kk.valtara.tradplus.report.TradPlusReport
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.base.common.TPTaskManager
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TradPlus 原生插屏广告，通过 [TPCustomNativeAd] 渲染到 [TradPlusNativeAdViews]。
 */
class TradPlusNativeInterAd(
    private val customNativeAd: TPCustomNativeAd,
    private val listenerOwner: TPNative,
    oid: String,
    adUnit: AdUnit,
    /**
     * 加载成功时的归因快照；展示时再用 onAdImpression 里的 TPAdInfo 更新。
     */
    initialAttribution: AdAttribution,
) : FullscreenAd2(
    ad = customNativeAd,
    oid = oid,
    adUnit = adUnit,
), TradPlusNativeInterAdShow {

    /** 挂到 [TPNative] 上的回调监听，负责日志、展示回调与上报。 */
    private val adListener: NativeAdListener = object : NativeAdListener() {
        override fun onAdLoaded(adInfo: TPAdInfo, ad: TPBaseAd) {
            super.onAdLoaded(adInfo, ad)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", buildAdLoadedMessage(oid, adInfo))
            }
        }

        override fun onAdImpression(adInfo: TPAdInfo) {
            super.onAdImpression(adInfo)
            // 用展示时的 TPAdInfo 更新归因
            val attribution = adInfo.toAdAttribution(attribution)
            updateAttribution(attribution)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", buildAdImpressionMessage(oid, adInfo))
            }

            // compareAndSet succeeds only once per show, so a repeated impression or a later show
            // failure cannot send a second terminal callback. If contentCallback is null, for
            // example after onDestroyed, nothing is sent.
            if (showTerminalDispatched.compareAndSet(false, true)) {
                contentCallback?.onAdShowed(getWrapperDelegateShowParams(showParams))
            }
            // The report is built from the attribution just derived from this impression, so
            // revenue reporting sees the same values that updateAttribution stored.
            val report = TradPlusReport(
                reportOid,
                adFormat,
                adUnit.value,
                adInfo,
                attribution,
            )

            // Only units with the revenue load strategy feed report.revenue back through
            // refreshAdRevenue. reportRevenue runs on every impression.
            if (adUnit.isRevenueLoadStrategy) {
                refreshAdRevenue(report.revenue)
            }
            TradPlusAdHelper.reportRevenue(report)
        }

        override fun onAdClicked(adInfo: TPAdInfo) {
            super.onAdClicked(adInfo)
            // Unlike the impression path, the click's attribution is used only for this report and
            // is not stored with updateAttribution.
            val attribution = adInfo.toAdAttribution(attribution)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", buildAdClickedMessage(oid, adInfo))
            }
            contentCallback?.onFullscreenAdClicked()
            val report = TradPlusReport(
                reportOid,
                adFormat,
                adUnit.value,
                adInfo,
                attribution,
            )
            TradPlusAdHelper.reportAdClicked(report)
        }

        override fun onAdClosed(adInfo: TPAdInfo) {
            super.onAdClosed(adInfo)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", buildAdClosedMessage(oid, adInfo))
            }
        }

        override fun onAdLoadFailed(error: TPAdError) {
            super.onAdLoadFailed(error)
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", buildAdLoadFailedMessage(error, oid))
            }
        }

        override fun onAdVideoStart(adInfo: TPAdInfo) {
            super.onAdVideoStart(adInfo)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", buildAdVideoStartMessage(oid, adInfo))
            }
        }

        override fun onAdVideoEnd(adInfo: TPAdInfo) {
            super.onAdVideoEnd(adInfo)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", buildAdVideoEndMessage(oid, adInfo))
            }
        }

        override fun onAdShowFailed(error: TPAdError?, adInfo: TPAdInfo?) {
            super.onAdShowFailed(error, adInfo)
            // Both arguments may be null. When they are, the message falls back to a fixed text
            // and the code falls back to 403. The failure goes through notifyShowFailed, so it is
            // dropped if an impression has already been reported for this show.
            val errorMsg = error?.getDetail() ?: "TradPlus Native Interstitial Show Error"
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", buildAdShowFailedMessage(oid, errorMsg))
            }
            notifyShowFailed(
                errorCode = error?.errorCode ?: 403,
                errorMsg = errorMsg,
            )
        }
    }

    /**
     * This constant format code is passed into every TradPlusReport this class builds.
     */
    override val adFormat: Int get() = 5
    internal var contentCallback: FullscreenAdListener? = null
    internal var showParams: ShowParams? = null
    /**
     * show sets this back to false. The first of onAdShowed or onAdFailedToShow sets it to true,
     * which blocks the other one.
     */
    internal val showTerminalDispatched = AtomicBoolean(false)
    private var adViews: TradPlusNativeAdViews? = null
    private var adStyle: AdStyle? = null

    /**
     * The listener is attached at construction so that SDK events already reach this object before
     * show is called. onDestroyed later detaches it with null.
     */
    init {
        updateAttribution(initialAttribution)
        listenerOwner.setAdListener(adListener)
    }

    internal fun notifyShowFailed(errorCode: Int, errorMsg: String) {
        if (showTerminalDispatched.compareAndSet(false, true)) {
            contentCallback?.onAdFailedToShow(errorCode, errorMsg, getWrapperDelegateShowParams(showParams))
        }
    }

    /** 有委托 oid 且其共享样式非空时优先使用该样式，否则用广告位自身样式。 */
    private fun resolveAdStyle(showParams: ShowParams?): AdStyle {
        var style = adUnit.adStyle
        if (!delegateOid.isNullOrEmpty()) {
            // The delegateOid ?: "" fallback only satisfies the type, because the isNullOrEmpty
            // check has already ruled out null. takeIf turns an empty shared style into null, so
            // an empty style never replaces the unit's own.
            val shareStyle = findAdStyleByShareOid(delegateOid ?: "").takeIf { it.isNotEmpty() }
            if (shareStyle != null) {
                style = shareStyle
            }
        }
        return style.merge(null)
    }

    override fun onAdShow(adContainer: FrameLayout) {
        // adStyle is set by show before the activity starts. If it is missing, for example after
        // onDestroyed, the show fails through onAdShowFailed with code 403 and nothing is
        // rendered.
        val style = adStyle
        if (style == null) {
            onAdShowFailed("TradPlus Native Interstitial AdStyle is null")
            return
        }
        // The style check comes first, so a missing style reports 403 while an ad that is not
        // ready reports 400.
        if (!isValid()) {
            notifyShowFailed(errorCode = 400, errorMsg = "TradPlus Native Interstitial ad is not ready")
            return
        }
        try {
            adContainer.removeAllViews()
            val adViewOptions = TradPlusAdHelper.getOptions(reportOid, style.baseId)
            val views = adViewOptions.adViewBinding(container = adContainer).also { adViews = it }
            (views.rootView.parent as? ViewGroup)?.removeView(views.rootView)
            val scenarioId = adUnit.scenarioId
            // The listener is attached again here, just before rendering, so the impression, click
            // and show-failure callbacks for this render reach adListener.
            listenerOwner.setAdListener(adListener)
            val ad = TradPlusNativeRender(
                oid,
                views,
                style,
                adViewOptions.adMediaExtraConfig(),
            )
            customNativeAd.showAd(adContainer, ad, scenarioId)
            // Option binding goes through TPTaskManager's main-thread runner and uses the same
            // style as the render.
            TPTaskManager.getInstance().runOnMainThread {
                views.bindNativeOptions(reportOid = reportOid, adUnit = adUnit, adStyle = style)
            }
        } catch (t: Throwable) {
            // Any exception from binding, rendering or showAd becomes a single show failure. That
            // failure is dropped if a terminal callback has already gone out.
            notifyShowFailed(errorCode = 403, errorMsg = t.message ?: "TradPlus Native Interstitial show failed")
        }
    }

    override fun onAdShowFailed(errorMsg: String) {
        notifyShowFailed(errorCode = 403, errorMsg = errorMsg)
    }

    override fun onDestroy() {
        // Closure is reported before destroy() while contentCallback is still set, because
        // onDestroyed clears that field.
        contentCallback?.onAdClosed(getWrapperDelegateShowParams(showParams))
        destroy()
    }

    override fun onDestroyed() {
        // 先把已渲染的视图从父容器中移除，再销毁
        adViews?.rootView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adViews?.destroy()
        adViews = null
        adStyle = null
        showParams = null
        contentCallback = null
        customNativeAd.onDestroy()
        // Setting the listener to null undoes the setAdListener calls made in init and onAdShow.
        listenerOwner.setAdListener(null)
    }

    override fun show(activity: Activity, showParams: ShowParams?, callback: FullscreenAdListener) {
        contentCallback = callback
        this.showParams = showParams
        // Resetting the flag lets this show deliver its own terminal callback even if an earlier
        // show already sent one.
        showTerminalDispatched.set(false)
        // The style must be resolved before the activity starts, because the intent takes
        // skipDuration and the skip-advance setting from it and onAdShow reads adStyle later.
        adStyle = resolveAdStyle(showParams)
        val intent = TradPlusNativeInterAdActivity.newIntent(
            context = activity, listener = this,
            skipDuration = adStyle?.skipDuration,
            skipAdvance = adStyle?.isEnabledSkipAdvance(),
        )
        try {
            activity.startActivity(intent)
        } catch (t: Throwable) {
            // If startActivity throws, clearListener is called with this object first, and the
            // failure is then reported through notifyShowFailed like every other show failure.
            TradPlusNativeInterAdActivity.clearListener(this)
            notifyShowFailed(
                errorCode = 403,
                errorMsg = t.message ?: "TradPlus Native Interstitial Activity start failed",
            )
        }
    }

    companion object {
        private const val TAG_PREFIX = "TradPlusNativeInterAd:"

        // Log lines of the native-ad listener by oid, also built by the R8-merged message lambdas.
        @JvmStatic
        fun buildAdLoadedMessage(oid: String, info: TPAdInfo?): String = oid + ", TradPlusNativeInterAd: onAdLoaded: " + info

        @JvmStatic
        fun buildAdImpressionMessage(oid: String, info: TPAdInfo?): String = oid + ", TradPlusNativeInterAd: onAdImpression: " + info

        @JvmStatic
        fun buildAdClickedMessage(oid: String, info: TPAdInfo?): String = oid + ", TradPlusNativeInterAd: onAdClicked: " + info

        @JvmStatic
        fun buildAdClosedMessage(oid: String, info: TPAdInfo?): String = oid + ", TradPlusNativeInterAd: onAdClosed: " + info

        /**
         * Unlike the other builders, this one takes the error before the oid and logs
         * error.getDetail(). In the others a null info is concatenated and prints as "null".
         */
        @JvmStatic
        fun buildAdLoadFailedMessage(error: TPAdError, oid: String): String =
            oid + ", TradPlusNativeInterAd: onAdLoadFailed: " + error.getDetail()

        @JvmStatic
        fun buildAdVideoStartMessage(oid: String, info: TPAdInfo?): String = oid + ", TradPlusNativeInterAd: onAdVideoStart: " + info

        @JvmStatic
        fun buildAdVideoEndMessage(oid: String, info: TPAdInfo?): String = oid + ", TradPlusNativeInterAd: onAdVideoEnd: " + info

        @JvmStatic
        fun buildAdShowFailedMessage(oid: String, errorMsg: String): String = oid + ", TradPlusNativeInterAd: onAdShowFailed: " + errorMsg
    }
}
