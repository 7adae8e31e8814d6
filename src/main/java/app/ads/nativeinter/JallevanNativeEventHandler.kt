/*
 * Turns native ad callbacks into reports. On impression it resolves attribution from the ad's
 * impression data and the wrapper's current attribution, hands the result to the wrapper, then
 * sends a bidding report carrying both. On click it sends a click report with no impression data
 * and the wrapper's attribution.
 */
package app.ads.nativeinter

import ad.attribution.AdAttributionResolver
import app.ads.jallevan.AdReportRegistry
import app.jallevan.report.JallevanReport
import biz.jallevan.nativeads.NativeAd
import com.kk.valtara.jallevan.ad.nativeinter.JallevanNativeInterAd
import android.view.View

class JallevanNativeEventHandler(private val adWrapper: JallevanNativeInterAd) : NativeAd.JallevanNativeEventListener {

    override fun onImpression(view: View?) {
        val impressionData = adWrapper.nativeAd.impressionData
        val adAttribution = AdAttributionResolver.resolveAttribution(impressionData, adWrapper.attribution)
        adWrapper.updateAttribution(adAttribution)
        AdReportRegistry.sendBiddingReport(
            JallevanReport(
                adWrapper.reportOid,
                5,
                adWrapper.adUnit,
                impressionData,
                adAttribution
            )
        )
    }

    override fun onClick(view: View?) {
        AdReportRegistry.sendClickReport(
            JallevanReport(
                adWrapper.reportOid,
                5,
                adWrapper.adUnit,
                null,
                adWrapper.attribution
            )
        )
        // Runs only after the click report is sent; when no fullscreen listener is set, the safe
        // call skips it.
        adWrapper.fullscreenAdListener?.onFullscreenAdClicked()
    }
}
