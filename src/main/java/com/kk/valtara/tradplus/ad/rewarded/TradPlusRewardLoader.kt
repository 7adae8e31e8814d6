/*
 * Loads a TradPlus rewarded ad for one ad unit request and reports the result through the
 * TradPlusLoader base class. loadAd builds a TPReward, stores it in the rewardAd field, attaches
 * listeners and starts the load. The per-instance listener from listenerFor points the field back
 * at its own instance before adListener wraps it into a TradPlusRewardAd with attribution and
 * revenue. Load failures go to onAdUnitFailedToLoad, and the other callbacks only log, and only
 * when DebugFlags.isLogEnabled is set.
 */
package com.kk.valtara.tradplus.ad.rewarded

import taltatec.AdLogger
import valtara.ui.DebugFlags
import ads.request.AdUnitRequest
import ads.request.LoadParams
import android.app.Activity
import android.util.Log
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.TradPlusLoader
import com.kk.valtara.tradplus.ext.getDetail
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward

class TradPlusRewardLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : TradPlusLoader(request, adUnitListener) {

    /**
     * Set in loadAd and again in each instance's onAdLoaded; while it is null, onAdLoaded returns
     * without reporting anything.
     */
    private var rewardAd: TPReward? = null

    override fun loadAd(
        activity: Activity,
        params: LoadParams,
    ) {
        // The field is replaced on every call, and onAdLoaded reads the field. Each instance gets its
        // own listener, which points the field back at that instance before onAdLoaded reads it.
        val rewardAd = TPReward(activity, adUnitId).also { i -> this.rewardAd = i }
        rewardAd.setAdListener(listenerFor(rewardAd))
        rewardAd.setAllAdLoadListener(allAdLoadListener)
        rewardAd.setLoadFailedListener(loadFailedListener)

        // setCustomParams is called only for a non-empty result, so an empty one leaves the
        // instance without a setCustomParams call.
        val customParams = buildCustomParams(params)
        if (customParams.isNotEmpty()) {
            rewardAd.setCustomParams(customParams)
        }
        rewardAd.loadAd()
    }

    /**
     * Forwards every callback to adListener except onAdLoaded, which first stores its own
     * TPReward. The ad built from the field is then the instance that loaded, even if a later
     * loadAd has replaced the field in the meantime.
     */
    private fun listenerFor(instance: TPReward): RewardAdListener =
        object : RewardAdListener by adListener {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
                rewardAd = instance
                adListener.onAdLoaded(tpAdInfo)
            }
        }

    /**
     * One listener shared by all instances; it knows which ad loaded only through the rewardAd
     * field, which listenerFor sets just before calling it.
     */
    private val adListener = object : RewardAdListener {
        override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", loadedMessage(tpAdInfo))
            }
            // The elvis return drops the callback while rewardAd is null, so neither an ad nor an
            // onAdUnitLoaded call is produced. Revenue is looked up by oid and adUnit after the ad
            // is built.
            val ad = TradPlusRewardAd(
                rewardAd ?: return,
                oid,
                adUnit,
                tpAdInfo.toAdAttribution(),
            ).also { i ->
                i.setRevenue(TradPlusAdHelper.getRevenueForAdUnit(oid, adUnit))
            }
            onAdUnitLoaded(ad)
        }

        override fun onAdClicked(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", clickedMessage(tpAdInfo))
            }
        }

        override fun onAdReward(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", rewardLog(tpAdInfo))
            }
        }

        override fun onAdClosed(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", closedMessage(tpAdInfo))
            }
        }

        override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", videoStartMessage(tpAdInfo))
            }
        }

        override fun onAdVideoError(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
            if (DebugFlags.isLogEnabled) {
                Log.e("ValtaRa", videoErrorMessage(tpAdInfo, tpAdError))
            }
        }

        override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", videoEndMessage(tpAdInfo))
            }
        }

        override fun onAdImpression(tpAdInfo: TPAdInfo?) {
            if (DebugFlags.isLogEnabled) {
                Log.i("ValtaRa", impressionMessage(tpAdInfo))
            }
        }

        override fun onAdFailed(tpAdError: TPAdError?) {
            // A null error gives the fixed fallback text. A non-null one gives getDetail's form,
            // e.g. "code: 3, msg: timeout".
            val detail = tpAdError?.getDetail() ?: "TradPlus Rewarded Load Error"
            if (DebugFlags.isLogEnabled) {
                Log.e("ValtaRa", failedMessage(detail))
            }
            // 200 is used as the code only when tpAdError is null.
            onAdUnitFailedToLoad(tpAdError?.errorCode ?: 200, detail)
        }
    }

    /**
     * Each builder prefixes the loader's oid and TAG_PREFIX, giving for example "<oid>,
     * TradPlusRewardLoader: onAdClosed: <info>".
     */
    companion object {
        private const val TAG_PREFIX = "TradPlusRewardLoader:"

        @JvmStatic
        fun TradPlusRewardLoader.loadedMessage(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdLoaded: $tpAdInfo"

        @JvmStatic
        fun TradPlusRewardLoader.clickedMessage(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdClicked: $tpAdInfo"

        private fun TradPlusRewardLoader.rewardLog(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdReward: $tpAdInfo"

        @JvmStatic
        fun TradPlusRewardLoader.closedMessage(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdClosed: $tpAdInfo"

        @JvmStatic
        fun TradPlusRewardLoader.videoStartMessage(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdVideoStart: $tpAdInfo"

        /**
         * A null tpAdError gives an empty detail here, since getDetail returns "" for null.
         */
        @JvmStatic
        fun TradPlusRewardLoader.videoErrorMessage(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) =
            "$oid, ${TAG_PREFIX} onAdVideoError: $tpAdInfo, ${tpAdError.getDetail()}"

        @JvmStatic
        fun TradPlusRewardLoader.videoEndMessage(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdVideoEnd: $tpAdInfo"

        @JvmStatic
        fun TradPlusRewardLoader.impressionMessage(tpAdInfo: TPAdInfo?) =
            "$oid, ${TAG_PREFIX} onAdImpression: $tpAdInfo"

        @JvmStatic
        fun TradPlusRewardLoader.failedMessage(detail: String) =
            "$oid, ${TAG_PREFIX} onAdFailed: $detail"
    }
}
