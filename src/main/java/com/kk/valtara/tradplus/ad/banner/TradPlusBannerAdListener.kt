/*
 * Handles TradPlus banner SDK callbacks for one TradPlusBanner and turns them into attribution
 * updates, revenue and click reports, and debug logs. On an impression, the SDK's TPAdInfo is
 * merged into the banner's attribution and saved back, then a TradPlusReport goes to
 * TradPlusAdHelper.reportRevenue. On a click, a merged attribution is built but not saved, the
 * caller's listener is notified, and a report is sent. Load, show failure, close and refresh
 * events only log, and only when DebugFlags.enabled. Each override calls super before its own
 * work.
 */
package com.kk.valtara.tradplus.ad.banner

import android.util.Log
import valtara.ui.DebugFlags
import com.kk.valtara.config.AdUnit
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.kk.valtara.tradplus.report.TradPlusReport
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener

/**
 * Internal so TradPlusBanner.kt in the same package logs under this tag too.
 */
internal const val LOG_TAG = "ValtaRa"

/**
 * These helpers supply this listener's oid, so each call site passes only the event data.
 */
private fun TradPlusBannerAdListener.loadedText(info: TPAdInfo?) = TradPlusBannerAdListener.loadedMessage(oid, info)
private fun TradPlusBannerAdListener.loadFailedText(message: String) = TradPlusBannerAdListener.loadFailedMessage(oid, message)
private fun TradPlusBannerAdListener.showFailedText(error: String, info: TPAdInfo?) = TradPlusBannerAdListener.showFailedMessage(oid, error, info)
private fun TradPlusBannerAdListener.clickedText(info: TPAdInfo?) = TradPlusBannerAdListener.clickedMessage(oid, info)
private fun TradPlusBannerAdListener.closedText(info: TPAdInfo?) = TradPlusBannerAdListener.closedMessage(oid, info)
private fun TradPlusBannerAdListener.impressionText(info: TPAdInfo?) = TradPlusBannerAdListener.impressionMessage(oid, info)
private fun TradPlusBannerAdListener.refreshedText() = TradPlusBannerAdListener.refreshedMessage(oid)

class TradPlusBannerAdListener(
    private val banner: TradPlusBanner,
    private val adUnit: AdUnit,
    internal val oid: String
) : BannerAdListener() {

    // The attribution is saved before the report is built, so the report carries the merged
    // values. When isRevenueLoadStrategy is set, refreshAdRevenue receives report.revenue before
    // reportRevenue runs.
    override fun onAdImpression(info: TPAdInfo?) {
        super.onAdImpression(info)
        // info may be null; it is passed with the banner's current attribution as the base to
        // merge into.
        val attribution = info.toAdAttribution(banner.attribution)
        banner.updateAttribution(attribution)
        if (DebugFlags.enabled) Log.i(LOG_TAG, impressionText(info))
        // Reports use banner.reportOid, not this listener's oid, which only appears in log text.
        val report = TradPlusReport(banner.reportOid, banner.adFormat, adUnit.value, info, attribution)
        if (adUnit.isRevenueLoadStrategy) {
            // 收益拉取，就刷新广告
            banner.refreshAdRevenue(report.revenue)
        }
        TradPlusAdHelper.reportRevenue(report)
    }

    override fun onAdLoaded(info: TPAdInfo?) {
        super.onAdLoaded(info)
        if (DebugFlags.enabled) Log.i(LOG_TAG, loadedText(info))
    }

    override fun onAdShowFailed(tpAdError: TPAdError?, info: TPAdInfo?) {
        super.onAdShowFailed(tpAdError, info)
        // A null error logs this fixed fallback text instead of the SDK detail.
        if (DebugFlags.enabled) Log.e(LOG_TAG, showFailedText(tpAdError?.getDetail() ?: "TradPlus Banner Show Error", info))
    }

    override fun onAdLoadFailed(tpAdError: TPAdError?) {
        super.onAdLoadFailed(tpAdError)
        if (DebugFlags.enabled) Log.e(LOG_TAG, loadFailedText(tpAdError?.getDetail() ?: "TradPlus Banner Load Error"))
    }


    override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        super.onAdClosed(tpAdInfo)
        if (DebugFlags.enabled) Log.i(LOG_TAG, closedText(tpAdInfo))
    }

    override fun onAdClicked(tpAdInfo: TPAdInfo?) {
        super.onAdClicked(tpAdInfo)
        // The merged attribution is not stored on the banner, unlike in onAdImpression.
        val attribution = tpAdInfo.toAdAttribution(banner.attribution)
        if (DebugFlags.enabled) Log.i(LOG_TAG, clickedText(tpAdInfo))
        // Before show() or after onDestroyed, contentCallBack is null, so only the report is sent.
        banner.contentCallBack?.onEmbeddedAdClicked(attribution)
        val report = TradPlusReport(banner.reportOid, banner.adFormat, adUnit.value, tpAdInfo, attribution)
        TradPlusAdHelper.reportAdClicked(report)
    }

    // A refresh only logs here; no attribution or report work runs.
    override fun onBannerRefreshed() {
        super.onBannerRefreshed()
        if (DebugFlags.enabled) Log.i(LOG_TAG, refreshedText())
    }

    /** The listener's log lines by oid; the R8-merged message lambdas build them too. */
    companion object {
        @JvmStatic
        fun loadedMessage(oid: String, info: TPAdInfo?) = "$oid, TradPlusBanner onAdLoaded: $info"

        @JvmStatic
        fun loadFailedMessage(oid: String, message: String) = "$oid, TradPlusBanner onAdFailed: $message"

        @JvmStatic
        fun showFailedMessage(oid: String, error: String, info: TPAdInfo?) = "$oid, TradPlusBanner onAdShowFailed: $error, $info"

        @JvmStatic
        fun clickedMessage(oid: String, info: TPAdInfo?) = "$oid, TradPlusBanner onAdClicked: $info"

        @JvmStatic
        fun closedMessage(oid: String, info: TPAdInfo?) = "$oid, TradPlusBanner onAdClosed: $info"

        @JvmStatic
        fun impressionMessage(oid: String, info: TPAdInfo?) = "$oid, TradPlusBanner onAdImpression: $info"

        @JvmStatic
        fun refreshedMessage(oid: String) = "$oid, TradPlusBanner onBannerRefreshed: "
    }
}
