/*
 * Wraps a loaded MaxAppOpenAd so it can be shown as a fullscreen ad. Calling show installs a fresh
 * listener and revenue listener on that same MAX instance and then asks it to display. Display,
 * failure, hide and click events reach the caller's FullscreenAdListener after the base class logs
 * them, and clicks are also reported. Failures from the SDK, from an ad that is not ready, and
 * from a thrown exception all go to the same onAdFailedToShow callback.
 */
package app.appopen

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import ads.event.reportAdEvent
import ads.mediation.util.describeError
import ads.model.FullscreenAd2
import ads.report.MaxReport
import ads.show.ShowParams
import taltatec.FullscreenAdListener
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

class AppOpenAd2(
    val appOpenAd: MaxAppOpenAd,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(appOpenAd, oid, adUnit) {

    /**
     * Sets the attribution resolved by the loader at construction, so the click report reads that
     * value from the start.
     */
    init {
        updateAttribution(initialAttribution)
    }

    override val adFormat: Int = 2

    override fun onDestroyed() = appOpenAd.destroy()

    override fun show(
        activity: Activity,
        showParams: ShowParams?,
        callback: FullscreenAdListener
    ) {
        // Computed once per show, so every callback from this display gets the same params object.
        val wrapperDelegateShowParams = getWrapperDelegateShowParams(showParams)
        appOpenAd.apply {
            // Replaces the listener the loader set on this instance, so load-time handling no
            // longer applies once show is called.
            setListener(object : BaseAdListener(oid) {

                override fun onAdDisplayed(ad: MaxAd) {
                    // Super runs first, so the debug log comes before the caller is notified.
                    super.onAdDisplayed(ad)
                    callback.onAdShowed(wrapperDelegateShowParams)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    super.onAdDisplayFailed(ad, error)
                    callback.onAdFailedToShow(
                        error.code,
                        error.describeError(),
                        wrapperDelegateShowParams
                    )
                }

                override fun onAdHidden(ad: MaxAd) {
                    super.onAdHidden(ad)
                    callback.onAdClosed(wrapperDelegateShowParams)
                }

                override fun onAdClicked(ad: MaxAd) {
                    super.onAdClicked(ad)
                    callback.onFullscreenAdClicked()
                    // The report uses reportOid rather than oid, plus the same literal 2 that
                    // adFormat returns.
                    reportAdEvent(
                        MaxReport(
                            this@AppOpenAd2.reportOid,
                            2,
                            this@AppOpenAd2.adUnit.value,
                            this@AppOpenAd2.attribution,
                            ad
                        )
                    )
                }
            })
            // Each paid event overwrites the stored revenue with that impression's value.
            setRevenueListener { revenueAd ->
                this@AppOpenAd2.setRevenue(revenueAd.revenue)
            }
        }
        // A not-ready ad gets local code 400 and never reaches showAd. Any exception from isReady
        // or showAd becomes code 401, with "Unknown error" used when it has no message.
        try {
            if (appOpenAd.isReady()) {
                appOpenAd.showAd()
            } else callback.onAdFailedToShow(
                400,
                "Max App Open Ad is not ready",
                wrapperDelegateShowParams
            )
        } catch (e: Exception) {
            callback.onAdFailedToShow(
                401,
                e.message ?: "Unknown error",
                wrapperDelegateShowParams
            )
        }
    }
}
