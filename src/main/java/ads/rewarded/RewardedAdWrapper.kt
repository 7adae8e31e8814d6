/*
 * Wraps a rewarded ad and turns each ad event into a runnable on the main thread. Construction
 * records price and attribution from the response info. show installs the event callback and then
 * shows the ad, passing a RewardBridge for the reward. Revenue comes from the wrapper's own value
 * or from a saved preference.
 */
package ads.rewarded

import taltatec.FullscreenAdListener
import ads.admob.AdsUtils
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.util.AdHelper
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import app.ads.view.SwitchRunnable
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.kk.valtara.config.AdUnit
import com.moloco.sdk.internal.publisher.nativead.f_2

class RewardedAdWrapper(
    val rewardedAd: RewardedAd,
    oid: String,
    adUnit: AdUnit
) : FullscreenAd2(rewardedAd, oid, adUnit) {

    override val adFormat: Int
        get() = 1

    /**
     * Worked case: if adRevenue is null and RevenueReportTask earlier saved 0.002 under this
     * unit's revenue id, the result is 0.002. Otherwise the result is adUnit.defaultRevenue.
     */
    override fun getRevenue(): Double = adRevenue ?: getPreferencesDouble(
        AdsUtils.buildRevenueId(adUnit),
        adUnit.defaultRevenue
    )

    override fun onDestroyed() {
        rewardedAd.destroy()
    }

    /**
     * Runs at construction, so price and a first attribution exist before any paid event replaces
     * the attribution.
     */
    init {
        val info = rewardedAd.responseInfo
        setPrice(AdHelper.resolveAdPrice(this, rewardedAd, info))
        updateAttribution(AdsUtils.resolveAttribution(info, null))
    }

    override fun show(
        activity: Activity,
        params: ShowParams?,
        callback: FullscreenAdListener
    ) {
        // The same delegate params reach the show, dismiss and failure runnables.
        val delegate = getWrapperDelegateShowParams(params)
        val adId = adUnit.value
        // The unit id is captured once, so every report from this show uses the same oid.
        val events = object : RewardedAdEventCallback {
            override fun onAdClicked() {
                // The listener hears of the click first; the click report (type 2) has no AdValue.
                runOnMainThread {
                    callback.onFullscreenAdClicked()
                    AdsUtils.forwardReport(
                        AdmobReport(reportOid, 2, adId, attribution, null)
                    )
                }
            }

            override fun onAdDismissedFullScreenContent() {
                val task = SwitchRunnable(1, callback, delegate)
                runOnMainThread(task)
            }

            override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
                super.onAdFailedToShowFullScreenContent(error)
                val task = AdFailedToShowRunnable(
                    callback,
                    error,
                    delegate
                )
                runOnMainThread(task)
            }

            override fun onAdMetadataChanged() {
                // The log text is built only inside the debug check, so without DebugFlags.enabled
                // nothing is invoked or written.
                val msg = f_2(this@RewardedAdWrapper, 2)
                if (DebugFlags.enabled) {
                    Log.d("ValtaRa", msg.invoke())
                }
            }

            override fun onAdPaid(value: AdValue) {
                super.onAdPaid(value)
                // The response info and current attribution are captured when the payment arrives.
                // RevenueReportTask then resolves and stores them on the main thread.
                runOnMainThread(
                    RevenueReportTask(
                        responseInfo = this@RewardedAdWrapper.rewardedAd.responseInfo,
                        attribution = this@RewardedAdWrapper.attribution,
                        ad = this@RewardedAdWrapper,
                        adValue = value,
                        oid = adId
                    )
                )
            }

            override fun onAdShowedFullScreenContent() {
                val task = AdShowedTask(
                    callback,
                    this@RewardedAdWrapper,
                    adId,
                    delegate
                )
                runOnMainThread(task)
            }
        }
        // The callback is set before show, so the show and paid events that follow reach it.
        rewardedAd.setAdEventCallback(events)
        // RewardBridge is built in its reward role: this wrapper, the listener and the unit id.
        rewardedAd.show(activity, RewardBridge(this, callback, adId))
    }
}
