/*
 * Wraps a RewardedInterstitialAd as a FullscreenAd2, with price and attribution taken from its
 * response info at construction. show attaches an EventCallback and a UserRewardListener to the
 * SDK ad, and these relay SDK events to the FullscreenAdListener through runOnMainThread. Paid
 * events go through PaidRunnable, which updates attribution and revenue. Show events go through
 * ShowedRunnable. getRevenue prefers the live adRevenue and otherwise falls back to a stored
 * per-unit value.
 */
package ads.rewarded

import ads.util.describeFullScreenError
import ads.admob.AdsUtils
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.util.AdHelper
import taltatec.FullscreenAdListener
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback
import com.kk.valtara.config.AdUnit

class RewardedInterstitialAdWrapper(
    val rewardedInterstitialAd: RewardedInterstitialAd,
    oid: String,
    adUnit: AdUnit,
) : FullscreenAd2(rewardedInterstitialAd, oid, adUnit) {

    /**
     * Attribution starts from the response info with no earlier attribution. PaidRunnable may
     * replace it later, once a paid event arrives.
     */
    init {
        val info = rewardedInterstitialAd.getResponseInfo()
        setPrice(AdHelper.resolveAdPrice(this, rewardedInterstitialAd, info))
        updateAttribution(AdsUtils.resolveAttribution(info, null))
    }

    /**
     * Shows the ad.
     */
    override fun show(activity: Activity, params: ShowParams?, callback: FullscreenAdListener) {
        // Resolved once per show and shared by the success, dismiss and failure callbacks, so
        // every callback sees the same parameters.
        val showParams = getWrapperDelegateShowParams(params)
        val adUnitValue = adUnit.value
        val eventCallback = EventCallback(callback, this, adUnitValue, showParams)
        // Set before show() so that events raised while the ad opens reach this callback.
        rewardedInterstitialAd.adEventCallback = eventCallback
        rewardedInterstitialAd.show(
            activity,
            UserRewardListener(this, callback, adUnitValue)
        )
    }

    override val adFormat: Int
        get() = 3

    /**
     * Example: if no paid event has set adRevenue, the value stored under buildRevenueId(adUnit)
     * is used, with adUnit.defaultRevenue as the default. PaidRunnable writes that stored value
     * only for compare-load units.
     */
    override fun getRevenue(): Double =
        adRevenue ?: with(AdsUtils) {
            getPreferencesDouble(
                buildRevenueId(adUnit),
                adUnit.defaultRevenue
            )
        }

    override fun onDestroyed() {
        rewardedInterstitialAd.destroy()
    }

    /**
     * [RewardedInterstitialAdEventCallback] 绑定到 RewardedInterstitialAd 上的 EventCallback
     */
    class EventCallback(
        val callback: FullscreenAdListener,
        val owner: RewardedInterstitialAdWrapper,
        val adUnitValue: String,
        val showParams: ShowParams?
    ) : RewardedInterstitialAdEventCallback {

        override fun onAdClicked() = owner.runOnMainThread {
            callback.onFullscreenAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            owner.runOnMainThread {
                callback.onAdClosed(owner.getWrapperDelegateShowParams(showParams))
            }
        }

        /**
         * The listener receives a code taken from the error, the text built by
         * describeFullScreenError, and the original showParams.
         */
        override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
            super.onAdFailedToShowFullScreenContent(fullScreenContentError)
            owner.runOnMainThread {
                callback.onAdFailedToShow(
                    fullScreenContentError.a().d(),
                    describeFullScreenError(fullScreenContentError),
                    showParams
                )
            }
        }

        /**
         * This event only writes a debug log when DebugFlags is enabled. It never reaches the
         * listener.
         */
        override fun onAdMetadataChanged() {
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", "onAdMetadataChanged: ${owner.adUnit.value}")
            }
        }

        /**
         * Response info and the current attribution are captured when the event fires.
         * PaidRunnable then applies them on the main thread.
         */
        override fun onAdPaid(value: AdValue) {
            super.onAdPaid(value)
            owner.runOnMainThread(
                PaidRunnable(
                    owner.rewardedInterstitialAd.getResponseInfo(),
                    owner.attribution,
                    owner,
                    value,
                    adUnitValue
                )
            )
        }

        /**
         * Showing is reported through ShowedRunnable, which calls the listener before it logs
         * analytics.
         */
        override fun onAdShowedFullScreenContent() {
            owner.runOnMainThread(
                ShowedRunnable(callback, owner, adUnitValue, showParams)
            )
        }

    }
}
