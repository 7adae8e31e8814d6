/*
 * Shows a preloaded rewarded ad and relays its lifecycle to a FullscreenAdListener. show takes the
 * ad for this unit from AdPreloadHelper and records its attribution. It then attaches a
 * RewardedAdCallback for content events and a RewardEarnedListener for the reward before calling
 * show, so the handlers are in place before the ad is presented. The nested callback passes
 * clicks, shows, dismissals and failures to the listener. On paid events it updates attribution
 * and revenue and, for compare-strategy units, the stored revenue that getRevenue reads back. The
 * shown ad is kept in rewardedAd until onDestroyed releases it.
 */
package app.ads.reward

import ads.admob.AdsUtils
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.util.AdHelper
import taltatec.FullscreenAdListener
import admob.report.AdmobReport
import ads_mobile_sdk.lw2
import android.app.Activity
import app.valtara.preload.AdPreloadHelper
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.kk.valtara.config.AdUnit

class RewardedAdWrapper(oid: String, adUnit: AdUnit) : FullscreenAd2(AdPreloadHelper, oid, adUnit) {
    val preAd: AdPreloadHelper = AdPreloadHelper

    /**
     * Set only once show finds a preloaded ad; null before that and after onDestroyed.
     */
    var rewardedAd: lw2? = null
    override fun show(activity: Activity, showParams: ShowParams?, callback: FullscreenAdListener) {
        val finalShowParams = getWrapperDelegateShowParams(showParams)

        val preLoadAd = preAd.getRewardedAd(adUnit)
        // With nothing preloaded for this unit, the listener gets failure code 405 and show
        // returns without touching rewardedAd or attribution.
        if (preLoadAd == null) {
            callback.onAdFailedToShow(
                405,
                "Pre getAd Failed",
                finalShowParams
            )
            return
        }
        rewardedAd = preLoadAd
        val adUnitValue = adUnit.value
        val adInfo = preLoadAd.responseInfo
        // The previous attribution is passed as null here, whereas onAdPaid passes the wrapper's
        // current attribution.
        updateAttribution(AdsUtils.resolveAttribution(adInfo, null))
        val adEventCallback = RewardedAdCallback(
            callback = callback,
            showParams = finalShowParams,
            wrapper = this,
            unitValue = adUnitValue,
            rewardedAd = preLoadAd
        )
        preLoadAd.adEventCallback = adEventCallback

        val rewardEarnedListener =
            RewardEarnedListener(callback = callback, adWrapper = this, adUnitId = adUnitValue)
        preLoadAd.show(
            activity,
            rewardEarnedListener
        )
    }

    override fun onDestroyed() {
        rewardedAd?.destroy()
        rewardedAd = null
    }

    /**
     * Every AdmobReport built in this file also passes 1 as its second argument.
     */
    override val adFormat: Int
        get() = 1

    /**
     * Reads the revenue last stored under this unit's revenue id, falling back to the unit's
     * defaultRevenue; onAdPaid writes that key only for compare-strategy units.
     */
    override fun getRevenue(): Double {
        return getPreferencesDouble(
            AdsUtils.buildRevenueId(adUnit),
            adUnit.defaultRevenue
        )
    }


    /**
     * Keeps the ad itself so onAdPaid can read its response info at payment time.
     */
    class RewardedAdCallback(
        val callback: FullscreenAdListener,
        val showParams: ShowParams,
        val wrapper: RewardedAdWrapper,
        val unitValue: String,
        val rewardedAd: lw2
    ) : RewardedAdEventCallback {
        override fun onAdClicked() {
            callback.onFullscreenAdClicked()
            AdsUtils.forwardReport(
                AdmobReport(
                    wrapper.reportOid,
                    1,
                    unitValue,
                    wrapper.attribution,
                    null
                )
            )
        }

        override fun onAdDismissedFullScreenContent() {
            callback.onAdClosed(showParams)
        }

        override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
            super.onAdFailedToShowFullScreenContent(fullScreenContentError)
            // The numeric code is taken from the error object, while AdHelper builds the message
            // text separately.
            val errorCode = fullScreenContentError.a().d()
            val errorMessage = AdHelper.describeFullScreenError(fullScreenContentError)
            callback.onAdFailedToShow(
                errorCode,
                errorMessage,
                showParams
            )
        }

        override fun onAdImpression() {
            // do nothing
        }

        override fun onAdMetadataChanged() {
            // do nothing
        }

        /**
         * USD revenue is derived from the same AdValue twice: once for the wrapper's running
         * revenue and, for compare-strategy units, again to persist as the value getRevenue
         * returns next time.
         */
        override fun onAdPaid(value: AdValue) {
            super.onAdPaid(value)
            val adInfo = rewardedAd.responseInfo
            val attribution = AdsUtils.resolveAttribution(adInfo, wrapper.attribution)
            wrapper.updateAttribution(attribution)
            wrapper.refreshAdRevenue(AdHelper.getRevenueUsd(value))
            AdsUtils.forwardOtherReport(
                AdmobReport(
                    wrapper.reportOid,
                    1,
                    unitValue,
                    attribution,
                    value
                )
            )
            if (wrapper.adUnit.isCompareLoadStrategy) {
                wrapper.putPreferencesDouble(
                    AdsUtils.buildRevenueId(wrapper.adUnit),
                    AdHelper.getRevenueUsd(value)
                )
            }
        }

        /**
         * The listener is told first; the show is logged only if an analytics listener is set.
         */
        override fun onAdShowedFullScreenContent() {
            callback.onAdShowed(showParams)
            AdsUtils.analyticsListener?.logAdShow(
                AdmobReport(
                    wrapper.reportOid,
                    1,
                    unitValue,
                    wrapper.attribution,
                    null
                )
            )
        }
    }
}
