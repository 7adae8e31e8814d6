/*
 * Wraps a loaded JallevanInterstitial as a fullscreen ad and, while it shows, passes the SDK's
 * interstitial callbacks on to a FullscreenAdListener. An ImpressionForwarder is added to
 * ImpressionsEmitter just before show. It is removed again on failure, on dismissal, when the ad
 * is not ready, and on destroy. Clicks also send a click report built from reportOid, the ad unit
 * and the current attribution.
 */
package ads.attribution

import android.app.Activity
import taltatec.FullscreenAdListener
import app.ads.jallevan.AdReportRegistry
import app.jallevan.report.JallevanReport
import ads.model.FullscreenAd2
import ads.show.ShowParams
import biz.jallevan.mobileads.ErrorCode
import biz.jallevan.mobileads.JallevanInterstitial
import biz.jallevan.network.ImpressionData
import biz.jallevan.network.ImpressionsEmitter
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

class JallevanInterstitialAd(
    val interstitial: JallevanInterstitial,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(interstitial, oid, adUnit) {

    override val adFormat: Int
        get() = 0

    val listener: ImpressionForwarder

    /**
     * updateAttribution runs before the forwarder is created, so attribution is already set when
     * the forwarder first gets this ad.
     */
    init {

        updateAttribution(initialAttribution)
        listener = ImpressionForwarder(this, adUnit)
    }

    fun removeListener() {

        listener?.let {

            // Any exception from removal is ignored, because removeListener runs from several
            // callbacks and may find nothing registered.
            try {
                ImpressionsEmitter.removeListener(it)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyed() {

        removeListener()
        interstitial.destroy()
    }

    override fun show(
        activity: Activity,
        params: ShowParams?,
        callback: FullscreenAdListener,
    ) {

        // Resolved once, so every callback below reports the same show params.
        val showParams = getWrapperDelegateShowParams(params)

        interstitial.setInterstitialAdListener(object : JallevanInterstitial.InterstitialAdListener {

            // Loading is finished by JallevanInterstitialLoader, so a load callback here is
            // ignored.
            override fun onInterstitialLoaded(
                interstitial: JallevanInterstitial?,
                impression: ImpressionData?,
            ) {}

            override fun onInterstitialFailed(
                interstitial: JallevanInterstitial?,
                code: ErrorCode?,
            ) {

                removeListener()
                // When the SDK gives no ErrorCode, 401 and a default message are reported. The
                // not-ready path below uses 400 instead.
                callback.onAdFailedToShow(
                    code?.intCode ?: 401,
                    code?.toString() ?: "Jallevan Interstitial ad failed show",
                    showParams
                )
            }

            override fun onInterstitialShown(interstitial: JallevanInterstitial?) {
                callback.onAdShowed(showParams)
            }

            override fun onInterstitialClicked(interstitial: JallevanInterstitial?) {

                callback.onFullscreenAdClicked()
                // The report reads attribution when the click happens, so it picks up any later
                // updateAttribution.
                AdReportRegistry.sendClickReport(
                    JallevanReport(
                        reportOid,
                        0,
                        adUnit,
                        null,
                        attribution
                    )
                )
            }

            override fun onInterstitialDismissed(interstitial: JallevanInterstitial?) {

                removeListener()
                callback.onAdClosed(showParams)
            }
        })

        // Clears any registration left from an earlier show before adding the forwarder again.
        removeListener()
        ImpressionsEmitter.addListener(listener)

        // If the ad is not ready, show is never called. The forwarder is removed and the failure
        // is reported at once with code 400.
        if (interstitial.isReady) {
            interstitial.show()
        } else {
            removeListener()
            callback.onAdFailedToShow(
                400,
                "Jallevan Interstitial ad is not ready",
                showParams
            )
        }
    }
}
