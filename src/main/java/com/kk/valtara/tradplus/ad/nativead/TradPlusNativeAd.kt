/*
 * Wraps one TradPlus native ad, already loaded, as an embedded ad that can be placed into a host
 * container. The constructor registers a listener on the TradPlus native object that logs events
 * and reports clicks and revenue. show() resolves a style and options pair, builds the ad views
 * into the parent and renders the ad when one is ready. It then sets up fold and close handling
 * through a TradPlusNativeAdShower. The fold state in collapsibleAd and the callback in
 * contentCallBack carry over between show() calls until onDestroyed() clears them.
 */
package com.kk.valtara.tradplus.ad.nativead

import ads.model.EmbeddedAd
import taltatec.EmbeddedAdListener
import adlog.logE
import adlog.logI
import ads.show.ShowParams
import ads.state.EmbeddedAdState
import ads.state.LocalParams
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.TradPlusAdHelper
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

class TradPlusNativeAd(
    private val customNativeAd: TPCustomNativeAd,
    private val listenerOwner: TPNative,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution
) : EmbeddedAd(oid, adUnit) {

    private data class ShowConfiguration(
        val adStyle: AdStyle,
        val options: TradPlusNativeAdOptions
    )

    /**
     * Every handler calls super first and reads oid, attribution and contentCallBack at the moment
     * the event fires, so a callback cleared by onDestroyed() silently drops the notification.
     */
    private val adListener =
        object : NativeAdListener() {
            override fun onAdClicked(info: TPAdInfo?) {
                super.onAdClicked(info)
                // The attribution is derived from the event info together with the one currently
                // held, and the same value goes to the host callback and to the click report.
                val adAttribution = info.toAdAttribution(attribution)
                logI { onAdClickedMessage(oid, info) }
                contentCallBack?.onEmbeddedAdClicked(adAttribution)
                TradPlusAdHelper.reportAdClicked(
                    TradPlusReport(reportOid, adFormat, adUnit.value, info, adAttribution)
                )
            }

            override fun onAdClosed(info: TPAdInfo?) {
                super.onAdClosed(info)
                logI { onAdClosedMessage(oid, info) }
            }

            override fun onAdImpression(info: TPAdInfo?) {
                super.onAdImpression(info)
                // The impression attribution is stored before the report is built, so later clicks
                // start from it.
                val adAttribution = info.toAdAttribution(attribution)
                updateAttribution(adAttribution)
                logI { onAdImpressionMessage(oid, info) }
                val report = TradPlusReport(reportOid, adFormat, adUnit.value, info, adAttribution)
                // Only revenue-based load strategies refresh the ad's own revenue figure, while
                // every impression is still passed to reportRevenue.
                if (adUnit.isRevenueLoadStrategy) {
                    refreshAdRevenue(report.revenue)
                }
                TradPlusAdHelper.reportRevenue(report)
            }

            override fun onAdLoadFailed(error: TPAdError?) {
                super.onAdLoadFailed(error)
                // The fixed text is used whenever error is null or getDetail() yields null.
                val detail = error?.getDetail() ?: "TradPlus Native Load Error"
                logE { "$oid, $TAG_PREFIX  onAdLoadFailed: $detail" }
            }

            override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {
                super.onAdLoaded(info, ad)
                logI { "$oid, $TAG_PREFIX  onAdLoaded: $info" }
            }

            override fun onAdShowFailed(error: TPAdError?, info: TPAdInfo?) {
                super.onAdShowFailed(error, info)
                val detail = error?.getDetail() ?: "TradPlus Native Show Error"
                logE { onAdShowFailedMessage(oid, detail) }
            }

            override fun onAdVideoEnd(info: TPAdInfo?) {
                super.onAdVideoEnd(info)
                logI { onAdVideoEndMessage(oid, info) }
            }

            override fun onAdVideoStart(info: TPAdInfo?) {
                super.onAdVideoStart(info)
                logI { onAdVideoStartMessage(oid, info) }
            }
        }

    /**
     * adListener is declared above this block, so it is already initialized when it is registered
     * here.
     */
    init {
        updateAttribution(initialAttribution)
        listenerOwner.setAdListener(adListener)
    }

    override val adFormat: Int
        get() = adUnit.format

    private var adViews: TradPlusNativeAdViews? = null
    private var collapsibleAd: Boolean = false
    private var contentCallBack: EmbeddedAdListener? = null

    /**
     * A configuration stored here is used by at most one show() call, which clears it afterwards.
     */
    private var preparedShowConfiguration: ShowConfiguration? = null

    /**
     * A delegate's style wins only when delegateOid is non-empty and the style found for it is
     * non-empty. Otherwise the unit's own style is used. For example, a null delegateOid leads
     * straight to adUnit.adStyle. The options are then looked up by reportOid and the chosen
     * style's baseId. params is not read.
     */
    private fun resolveShowConfiguration(params: ShowParams?): ShowConfiguration {
        val baseAdStyle = adUnit.adStyle
        val delegateAdStyle =
            if (delegateOid.isNullOrEmpty()) {
                null
            } else {
                findAdStyleByShareOid(delegateOid ?: "").takeIf { it.isNotEmpty() }
            }
        val adStyle = (delegateAdStyle ?: baseAdStyle).merge(null)
        val options = TradPlusAdHelper.getOptions(reportOid, adStyle.baseId)
        return ShowConfiguration(adStyle, options)
    }

    /**
     * Clears the callback first so that no listener event reaching the host during teardown is
     * forwarded. The SDK ad is destroyed, the listener is unregistered, then the views are
     * destroyed. Resetting collapsibleAd means a later show() starts unfolded.
     */
    override fun onDestroyed() {
        logI { onDestroyedMessage(this) }
        contentCallBack = null
        preparedShowConfiguration = null
        customNativeAd.onDestroy()
        listenerOwner.setAdListener(null)
        adViews?.destroy()
        adViews = null
        collapsibleAd = false
    }

    /**
     * The pause and resume hooks only forward the lifecycle state to the SDK ad after the base
     * class handles it.
     */
    override fun onPause(extra: LocalParams?) {
        super.onPause(extra)
        customNativeAd.onPause()
    }

    override fun onResume(extra: LocalParams?) {
        super.onResume(extra)
        customNativeAd.onResume()
    }

    override fun show(
        parent: FrameLayout,
        params: ShowParams?,
        contentCallBack: EmbeddedAdListener?
    ) {
        this.contentCallBack = contentCallBack
        // The stored configuration takes priority over a freshly resolved one and is consumed
        // here.
        val showConfiguration = preparedShowConfiguration ?: resolveShowConfiguration(params)
        preparedShowConfiguration = null

        if (showConfiguration == null) {
            logE { showFailedMessage(this) }
            return
        }
        val options = showConfiguration.options

        // 需要放在检验完 options 的后面才构建
        adViews = options.adViewBinding(parent)
        // The parent is emptied and the root view is detached from any earlier parent, because
        // Android throws if a view that already has a parent is added to another.
        parent.removeAllViews()
        val rootView = adViews?.rootView
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        parent.addView(rootView)
        parent.visibility = View.VISIBLE

        val adUnitId = adUnit.value
        val scenarioId = adUnit.scenarioId
        // The ad counts as ready when the SDK holds a native ad object. If it does not, the parent
        // is still visible and holds the newly bound but unrendered views.
        val hasReady = customNativeAd.nativeAd != null
        logI { showDetailMessage(this, adUnitId, scenarioId, hasReady) }
        // The listener is registered again here because onDestroyed() sets it to null.
        listenerOwner.setAdListener(adListener)
        if (hasReady) {
            adViews?.apply {
                val oid = this@TradPlusNativeAd.oid
                val adMediaExtraConfig = options.adMediaExtraConfig()
                val adStyle = showConfiguration.adStyle
                val nativeRender =
                    TradPlusNativeRender(oid, this, adStyle, adMediaExtraConfig)
                // Renders into the same parent that holds the bound views, using the unit's
                // scenarioId.
                customNativeAd.showAd(parent, nativeRender, scenarioId)
                val binder = TradPlusNativeAdShower(this)
                // 没有关闭过时，复用前面的折叠状态
                binder.collapsibleAd = this@TradPlusNativeAd.collapsibleAd
                binder.onFoldAdListener =
                    object : TradPlusNativeAdShower.OnFoldAdChangeListener {
                        // Folding records collapsibleAd as true, so the next show() on this object
                        // starts the binder folded. The host is then told the ad is both
                        // fold-style and collapsible.
                        override fun onFolded() {
                            // 折叠广告后，触发视图变化回调
                            this@TradPlusNativeAd.collapsibleAd = true
                            this@TradPlusNativeAd.contentCallBack?.onEmbeddedAdChanged(
                                state =
                                    EmbeddedAdState(
                                        oid = this@TradPlusNativeAd.oid,
                                        isFoldAdStyle = true,
                                        collapsible = true
                                    )
                            )
                        }

                        // Closing notifies the host, destroys the current views and asks the
                        // container to refresh with the same style. collapsibleAd is left
                        // unchanged.
                        override fun onClosed() {
                            // 关闭广告后，触发回调和刷新广告
                            this@TradPlusNativeAd.contentCallBack?.onCloseEmbeddedAd(this@TradPlusNativeAd.oid)
                            this@apply.destroy()
                            callContainerRefreshAd(parent, adStyle)
                        }
                    }
                // 第一次，在链式操作最后触发广告视图变化回调
                this@TradPlusNativeAd.contentCallBack?.onEmbeddedAdChanged(
                    state =
                        EmbeddedAdState(
                            oid = oid,
                            isFoldAdStyle = binder.isFoldStyle,
                            collapsible = this@TradPlusNativeAd.collapsibleAd
                        )
                )
                // The initial state sent before this call reports the binder's fold style and the
                // remembered collapsible flag.
                attachContainerShown(parent, adStyle)
                // Binding and the fold layout run later on the main thread, after the render and
                // the change callback above. The same views object is passed both as receiver and
                // as the adViews argument.
                TPTaskManager.getInstance().runOnMainThread {
                    this@apply.bindAndShowFoldStyle(this@TradPlusNativeAd, adStyle, binder, parent, this@apply)
                }
            }
        } else {
            logE { showNotReadyMessage(this) }
        }
    }

    companion object {
        private const val TAG_PREFIX = "TradPlusNativeAd:"

        // Log lines of the native ad's show listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun onAdClickedMessage(oid: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX  onAdClicked: $info"

        @JvmStatic
        fun onAdClosedMessage(oid: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX  onAdClosed: $info"

        @JvmStatic
        fun onAdImpressionMessage(oid: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX  onAdImpression: $info"

        @JvmStatic
        fun onAdVideoEndMessage(oid: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX  onAdVideoEnd: $info"

        @JvmStatic
        fun onAdVideoStartMessage(oid: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX  onAdVideoStart: $info"

        @JvmStatic
        fun onAdShowFailedMessage(oid: String, detail: String): String = "$oid, $TAG_PREFIX  onAdShowFailed: $detail"

        internal fun onDestroyedMessage(ad: TradPlusNativeAd): String =
            ad.oid + ", " + TAG_PREFIX + " " + " onDestroyed"

        private fun showFailedMessage(ad: TradPlusNativeAd): String =
            ad.oid + ", " + TAG_PREFIX + " " + " show failed: missing TradPlusNativeAdOptions"

        private fun showDetailMessage(
            ad: TradPlusNativeAd,
            oid: String,
            scenario: String,
            hasReady: Boolean
        ): String =
            ad.oid + ", " + TAG_PREFIX + " " + " show: " + "adUnitId: " + oid + ", " +
                "scenarioId: " + scenario + ", " + "hasReady: " + hasReady

        private fun showNotReadyMessage(ad: TradPlusNativeAd): String =
            ad.oid + ", " + TAG_PREFIX + " " + " show failed: ad is not ready"

        internal fun bindErrorMessage(ad: TradPlusNativeAd): String =
            ad.oid + ", " + TAG_PREFIX + " " + " show failed: bindNativeOptions error"

        /**
         * Binds the native options for the report oid, unit and style, then lets the binder add a
         * fold layout sized by the height after folding. Any exception in either step is logged
         * and swallowed, so the rendered ad stays without fold handling.
         */
        private fun TradPlusNativeAdViews.bindAndShowFoldStyle(
            ad: TradPlusNativeAd,
            style: AdStyle,
            binder: TradPlusNativeAdShower,
            foldLayout: FrameLayout,
            adViews: TradPlusNativeAdViews
        ) {
            try {
                bindNativeOptions(ad.reportOid, ad.adUnit, style)
                binder.addFoldStyleIfNeeded(foldLayout, style, adViews.getAfterFoldAdHeight(foldLayout.context))
            } catch (e: Exception) {
                logE { bindErrorMessage(ad) }
            }
        }
    }
}
