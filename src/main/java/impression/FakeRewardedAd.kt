/*
 * Wraps a loaded Jallevan rewarded ad as a FullscreenAd2 and, when it is shown, routes SDK
 * callbacks to the caller's FullscreenAdListener and to AdReportRegistry. show() installs a
 * FakeAdListener for the call, registers the impression forwarder with ImpressionsEmitter, and
 * then asks the SDK to show the ad by its unit value. A start adds the unit value to
 * AdReportRegistry.shownAdIds, and a close or show error removes it again. Each click, start and
 * completion builds a JallevanReport from the ad's report oid, unit and attribution.
 */
package impression

import android.app.Activity
import taltatec.FullscreenAdListener
import ads.model.FullscreenAd2
import ads.show.ShowParams
import app.ads.jallevan.AdReportRegistry
import app.jallevan.report.JallevanReport
import biz.jallevan.common.JallevanReward
import biz.jallevan.mobileads.ErrorCode
import biz.jallevan.mobileads.JallevanRewardedAdListener
import biz.jallevan.mobileads.JallevanRewardedAds
import biz.jallevan.network.ImpressionData
import biz.jallevan.network.ImpressionsEmitter
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

class FakeRewardedAd(
    oid: String,
    adUnit: AdUnit,
    attribution: AdAttribution,
) : FullscreenAd2(
    "FakeAd",
    oid,
    adUnit
) {
    val impressionListener: ImpressionForwarder

    /**
     * Attribution is stored at construction, so every report built later by the listener reads it
     * through ad.attribution.
     */
    init {
        updateAttribution(attribution)
        impressionListener = ImpressionForwarder(this, adUnit)
    }

    override val adFormat: Int = 1

    override fun show(activity: Activity, showParams: ShowParams?, callback: FullscreenAdListener) {
        // The resolved params are handed to the listener, and the same value comes back in every
        // show, close and error callback.
        val params = getWrapperDelegateShowParams(showParams)
        JallevanRewardedAds.setRewardedAdListener(FakeAdListener(callback, this, params))
        // Drop any earlier registration so the listener is attached only once
        try {
            ImpressionsEmitter.removeListener(impressionListener)
        } catch (_: Exception) {}
        ImpressionsEmitter.addListener(impressionListener)
        JallevanRewardedAds.showRewardedAd(adUnit.value)
    }

    override fun onDestroyed() {}

    class FakeAdListener(
        private val callback: FullscreenAdListener,
        private val ad: FakeRewardedAd,
        private val params: ShowParams
    ) : JallevanRewardedAdListener {

        /**
         * Notifies the caller first, then sends a click report through the registry.
         */
        override fun onRewardedAdClicked(adUnitId: String) {
            callback.onFullscreenAdClicked()
            AdReportRegistry.sendClickReport(
                JallevanReport(ad.reportOid, 1, ad.adUnit, null, ad.attribution)
            )
        }

        /**
         * The unit value is removed before the caller sees the close, so a second show of the same
         * unit starts from a cleared set.
         */
        override fun onRewardedAdClosed(adUnitId: String) {
            AdReportRegistry.shownAdIds.remove(ad.adUnit.value)
            callback.onAdClosed(params)
        }

        /**
         * The reward is delivered to the caller, and the report is passed on only when a reporter
         * is set; a null reporter skips it.
         */
        override fun onRewardedAdCompleted(adUnitIds: MutableSet<String>, reward: JallevanReward) {
            callback.onRewardEarned()
            val report = JallevanReport(ad.reportOid, 1, ad.adUnit, null, ad.attribution)
            AdReportRegistry.reporter?.logLoad(report)
        }

        /**
         * Load callbacks are handled by RewardedAdLoader, so this listener ignores them.
         */
        override fun onRewardedAdLoadFailure(adUnitId: String, errorCode: ErrorCode) {}

        override fun onRewardedAdLoaded(adUnitId: String, data: ImpressionData?) {}

        override fun onRewardedAdShowError(adUnitId: String, errorCode: ErrorCode) {
            AdReportRegistry.shownAdIds.remove(ad.adUnit.value)
            callback.onAdFailedToShow(errorCode.intCode, errorCode.toString(), params)
        }

        /**
         * The unit value is recorded as shown before the caller is told the ad appeared.
         */
        override fun onRewardedAdStarted(adUnitId: String) {
            AdReportRegistry.shownAdIds.add(ad.adUnit.value)
            callback.onAdShowed(params)
            val report = JallevanReport(ad.reportOid, 1, ad.adUnit, null, ad.attribution)
            AdReportRegistry.reporter?.logClose(report)
        }
    }
}
