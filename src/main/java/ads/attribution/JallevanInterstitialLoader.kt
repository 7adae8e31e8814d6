/*
 * Loads a JallevanInterstitial for the request's ad unit and reports the result to the
 * JallevanAdLoader base class. On success it wraps the interstitial in a JallevanInterstitialAd,
 * with attribution resolved from the load impression and with the publisher revenue set. On
 * failure it passes on the SDK error code, or 200 when there is none. The listener is attached
 * before load, so the load result reaches it.
 */
package ads.attribution

import android.app.Activity
import taltatec.AdLogger
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ad.attribution.AdAttributionResolver
import biz.jallevan.mobileads.ErrorCode
import biz.jallevan.mobileads.JallevanInterstitial
import biz.jallevan.network.ImpressionData
import jallevan.loader.JallevanAdLoader

class JallevanInterstitialLoader(
    adUnitRequest: AdUnitRequest,
    logger: AdLogger,
) : JallevanAdLoader(adUnitRequest, logger) {

    override fun loadAd(activity: Activity, params: LoadParams?) {

        // adUnit.value is the ad unit id handed to the SDK.
        val ad = JallevanInterstitial(activity, adUnit.value)
        ad.setInterstitialAdListener(object : JallevanInterstitial.InterstitialAdListener {

            override fun onInterstitialLoaded(
                interstitial: JallevanInterstitial?,
                impression: ImpressionData?,
            ) {

                // A null interstitial reports nothing, neither a load nor a failure.
                interstitial?.let {
                    onAdUnitLoaded(
                        JallevanInterstitialAd(
                            it,
                            oid,
                            adUnit,
                            AdAttributionResolver.resolveAttribution(impression, null)
                        ).also {
                            // Revenue is set to null when the impression is null.
                            it.setRevenue(impression?.publisherRevenue)
                        }
                    )
                }
            }

            override fun onInterstitialFailed(
                interstitial: JallevanInterstitial?,
                code: ErrorCode?,
            ) = onAdUnitFailedToLoad(
                code?.intCode ?: 200,
                code?.toString() ?: "Jallevan Interstitial Failed"
            )

            // Click, show and dismissal are handled by the listener JallevanInterstitialAd sets in
            // show.
            override fun onInterstitialClicked(interstitial: JallevanInterstitial?) = Unit

            override fun onInterstitialShown(interstitial: JallevanInterstitial?) = Unit

            override fun onInterstitialDismissed(interstitial: JallevanInterstitial?) = Unit
        })

        // Called only after the listener is set, so the load outcome is not lost.
        ad.load()
    }
}
