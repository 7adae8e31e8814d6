/*
 * Wraps a loaded TradPlus rewarded ad as a FullscreenAd2 and passes its events on to the app. show
 * installs a fresh RewardAdListener on the TPReward and enters the ad unit's scenario. It then
 * either shows the ad or reports that the ad is not ready. The listener turns TradPlus events into
 * FullscreenAdListener calls, log lines and TradPlusReport reports. Attribution starts from the
 * constructor value and is replaced on each impression, and later click and reward reports derive
 * theirs from it. onDestroyed releases the TPReward.
 */
package com.kk.valtara.tradplus.ad.rewarded

import android.app.Activity
import taltatec.FullscreenAdListener
import adlog.AdLog
import ads.model.FullscreenAd2
import ads.show.ShowParams
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.kk.valtara.tradplus.report.TradPlusReport
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import java.util.concurrent.atomic.AtomicBoolean

internal class TradPlusRewardAd(
    private val rewardAd: TPReward,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(rewardAd, oid, adUnit) {

    /**
     * Sets attribution before any show, so events before the first impression derive from the
     * value passed in.
     */
    init {
        updateAttribution(initialAttribution)
    }

    /**
     * Taken from the ad unit and written into every report this class builds.
     */
    override val adFormat: Int
        get() = adUnit.format

    override fun onDestroyed() {
        rewardAd.onDestroy()
    }

    override fun show(
        activity: Activity,
        showParams: ShowParams?,
        callback: FullscreenAdListener,
    ) {
        // Computed once per show call, so every callback for this showing receives the same
        // params.
        val wrapperParams = getWrapperDelegateShowParams(showParams)
        // Ensures only one of "showed" / "failed to show" reaches the callback.
        val showTerminalDispatched = AtomicBoolean(false)
        // The listener is replaced on each show call. It is set before showAd, so events fired
        // while the ad shows reach this call's callback.
        rewardAd.setAdListener(object : RewardAdListener {

            override fun onAdClicked(info: TPAdInfo?) {
                val adAttribution = info.toAdAttribution(attribution)
                AdLog.i { buildAdClickedMessage(this@TradPlusRewardAd, info) }
                callback.onFullscreenAdClicked()
                val report = TradPlusReport(reportOid, adFormat, adUnit.value, info, adAttribution)
                TradPlusAdHelper.reportAdClicked(report)
            }

            // Closing is passed on whether or not a showed or failed event came first.
            override fun onAdClosed(info: TPAdInfo?) {
                AdLog.i { buildAdClosedMessage(this@TradPlusRewardAd, info) }
                callback.onAdClosed(wrapperParams)
            }

            // Only logged; this event neither claims showTerminalDispatched nor calls the
            // callback.
            override fun onAdFailed(error: TPAdError?) {
                val detail = error?.getDetail() ?: "TradPlus Rewarded Load Error"
                AdLog.e { buildAdFailedMessage(this@TradPlusRewardAd, detail) }
            }

            override fun onAdImpression(info: TPAdInfo?) {
                val adAttribution = info.toAdAttribution(attribution)
                updateAttribution(adAttribution)
                AdLog.i { buildAdImpressionMessage(this@TradPlusRewardAd, info) }
                val report = TradPlusReport(reportOid, adFormat, adUnit.value, info, adAttribution)
                // The first impression counts as shown. A later impression, or one after a video
                // error, still reports revenue but sends no second onAdShowed.
                if (showTerminalDispatched.compareAndSet(false, true)) {
                    callback.onAdShowed(wrapperParams)
                    TradPlusAdHelper.reportRewardAdShow(report)
                }
                // Only ad units using the revenue load strategy feed each impression's revenue
                // back through refreshAdRevenue.
                if (adUnit.isRevenueLoadStrategy) {
                    refreshAdRevenue(report.revenue)
                }
                TradPlusAdHelper.reportRevenue(report)
            }

            override fun onAdLoaded(info: TPAdInfo?) {
                AdLog.i { buildAdLoadedMessage(this@TradPlusRewardAd, info) }
            }

            // Rewards are passed on and reported independently of showTerminalDispatched.
            override fun onAdReward(info: TPAdInfo?) {
                val adAttribution = info.toAdAttribution(attribution)
                AdLog.i { buildAdRewardMessage(this@TradPlusRewardAd, info) }
                callback.onRewardEarned()
                val report = TradPlusReport(reportOid, adFormat, adUnit.value, info, adAttribution)
                TradPlusAdHelper.reportRewardAdEarned(report)
            }

            override fun onAdVideoEnd(info: TPAdInfo?) {
                AdLog.i { buildAdVideoEndMessage(this@TradPlusRewardAd, info) }
            }

            override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
                val detail = error?.getDetail() ?: "TradPlus RewardAd Video error"
                AdLog.e { buildAdVideoErrorMessage(this@TradPlusRewardAd, info, detail) }
                // A video error before any impression becomes the show failure, with code 401 when
                // TradPlus gives no error object. After an impression, the error is only logged.
                if (showTerminalDispatched.compareAndSet(false, true)) {
                    callback.onAdFailedToShow(error?.errorCode ?: 401, detail, wrapperParams)
                }
            }

            override fun onAdVideoStart(info: TPAdInfo?) {
                AdLog.i { buildAdVideoStartMessage(this@TradPlusRewardAd, info) }
            }
        })
        val adUnitValue = adUnit.value
        val scenarioId = adUnit.scenarioId
        // Readiness is read once, so the log line and the branch see the same value.
        val hasReady = rewardAd.isReady
        AdLog.i { "$oid, $TAG_PREFIX show() adUnitAd: $adUnitValue , scenarioId: $scenarioId, hasReady: $hasReady" }
        // The scenario is entered in both outcomes, before readiness decides the branch.
        rewardAd.entryAdScenario(scenarioId)
        if (hasReady) {
            rewardAd.showAd(activity, scenarioId)
            return
        }
        // A not-ready ad ends with failure code 400 and no showAd call.
        if (showTerminalDispatched.compareAndSet(false, true)) {
            callback.onAdFailedToShow(400, "TradPlus RewardAd not ready", wrapperParams)
        }
    }

    companion object {
        /**
         * Each message reads oid, this prefix, then the event and info. For example, a click on
         * oid a1 logs "a1, TradPlusRewardAd: onAdClicked() " followed by info's string form. The
         * two failure builders use a colon and the error detail instead.
         */
        private const val TAG_PREFIX = "TradPlusRewardAd:"

        // Log lines of the show listener, also built by the R8-merged message lambdas.
        @JvmStatic
        fun buildAdClickedMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdClicked() $info"

        @JvmStatic
        fun buildAdClosedMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdClosed() $info"

        @JvmStatic
        fun buildAdImpressionMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdImpression() $info"

        @JvmStatic
        fun buildAdLoadedMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdLoaded() $info"

        @JvmStatic
        fun buildAdRewardMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdReward() $info"

        @JvmStatic
        fun buildAdVideoEndMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdVideoEnd() $info"

        @JvmStatic
        fun buildAdVideoStartMessage(ad: TradPlusRewardAd, info: TPAdInfo?): String = "${ad.oid}, $TAG_PREFIX onAdVideoStart() $info"

        @JvmStatic
        fun buildAdFailedMessage(ad: TradPlusRewardAd, detail: String): String = "${ad.oid}, $TAG_PREFIX onAdFailed: $detail"

        @JvmStatic
        fun buildAdVideoErrorMessage(ad: TradPlusRewardAd, info: TPAdInfo?, detail: String): String =
            "${ad.oid}, $TAG_PREFIX onAdVideoError: $info, $detail"
    }
}
