/*
 * Wraps a loaded MAX rewarded ad as a FullscreenAd2 and shows it. Each show call installs a new
 * listener that forwards clicks, displays, hides, display failures and rewards to the caller's
 * FullscreenAdListener and to MaxAdUtils reporting. It also installs an AdRevenueListener that
 * updates this wrapper's attribution and revenue. The ad unit value is added to
 * MaxAdWrapper.shownIds when the ad is displayed and removed when it is hidden. onDestroyed
 * releases the underlying MAX ad.
 */
package ads.rewarded2

import taltatec.FullscreenAdListener
import ads.max.MaxAdWrapper
import ads.max.MaxAdUtils
import ads.mediation.util.describeError
import ads.model.FullscreenAd2
import ads.report.MaxReport
import ads.show.ShowParams
import valtara.ui.AdDebugFlags
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

class RewardedAdWrapper(
    private val rewardedAd: MaxRewardedAd,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(rewardedAd, oid, adUnit) {

    // 1 marks the rewarded format
    override val adFormat: Int
        get() = 1

    /**
     * This runs after the FullscreenAd2 constructor, so the attribution is set before any report
     * reads it.
     */
    init {
        updateAttribution(initialAttribution)
    }
    override fun onDestroyed() {
        rewardedAd.destroy()
    }

    override fun show(
        activity: Activity,
        params: ShowParams?,
        callback: FullscreenAdListener,
    ) {
        // It is computed once, so every callback from this show passes the same params back to the
        // caller.
        val delegateParams = getWrapperDelegateShowParams(params)

        val listener = object : BaseRewardedListener(oid) {
            override fun onAdClicked(ad: MaxAd) {
                super.onAdClicked(ad)
                callback.onFullscreenAdClicked()
                MaxAdUtils.notifyPrimary(
                    MaxReport(
                        reportOid,
                        1,
                        adUnit.value,
                        attribution,
                        ad,
                    ),
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                super.onAdDisplayFailed(ad, error)
                callback.onAdFailedToShow(
                    error.code,
                    error.describeError(),
                    delegateParams,
                )
            }

            override fun onAdDisplayed(ad: MaxAd) {
                super.onAdDisplayed(ad)
                MaxAdWrapper.shownIds.add(adUnit.value)
                callback.onAdShowed(delegateParams)
                val report = MaxReport(
                    reportOid,
                    1,
                    adUnit.value,
                    attribution,
                    ad,
                )
                // When reportListener is null, the show report is dropped, but the caller has
                // already been notified through onAdShowed.
                MaxAdUtils.reportListener?.onShow(report)
            }

            override fun onAdHidden(ad: MaxAd) {
                super.onAdHidden(ad)
                MaxAdWrapper.shownIds.remove(adUnit.value)
                callback.onAdClosed(delegateParams)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                super.onUserRewarded(ad, reward)
                callback.onRewardEarned()
                val report = MaxReport(
                    reportOid,
                    1,
                    adUnit.value,
                    attribution,
                    ad,
                )
                MaxAdUtils.reportListener?.onReward(report)
            }
        }

        rewardedAd.apply {
            // The listeners are set again on every show call, which replaces the loader's
            // listener, so callbacks from here on reach this show's caller.
            setListener(listener)
            setRevenueListener(AdRevenueListener(this@RewardedAdWrapper))
            try {
                // An ad that is not ready fails at once with code 400 and returns, so showAd is
                // never called. The catch below maps any thrown error to code 401 together with
                // its message.
                if (!isReady) {
                    callback.onAdFailedToShow(
                        400,
                        "showAd failed: ad not ready",
                        delegateParams,
                    )
                    return
                }
                showAd(activity)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (AdDebugFlags.isDebug) {
                    Log.e("ValtaRa", "showAd error: ${throwable.message}")
                }
                callback.onAdFailedToShow(
                    401,
                    "showAd failed: ${throwable.message}",
                    delegateParams,
                )
            }
        }
    }
}
