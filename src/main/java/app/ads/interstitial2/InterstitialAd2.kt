/*
 * Wraps a loaded MAX interstitial as a FullscreenAd2 and bridges MAX listener events to a
 * FullscreenAdListener. The attribution given at construction is stored; on a click it is resolved
 * again for reporting. show() installs a display listener and a revenue listener, then shows only
 * when the ad is ready. If it is not ready the caller gets code 400, and if showAd throws the
 * caller gets code 401. The unit's value sits in MaxAdWrapper.shownIds from display until hidden.
 */
package app.ads.interstitial2

import ads.mediation.util.resolveAttribution
import ads.max.MaxAdUtils
import ads.max.MaxAdWrapper
import ads.model.FullscreenAd2
import ads.report.MaxReport
import ads.rewarded2.BaseRewardedListener
import ads.show.ShowParams
import taltatec.FullscreenAdListener
import android.app.Activity
import com.applovin.impl.sdk.ad.h_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

internal class InterstitialAd2(
    private val interstitialAd: MaxInterstitialAd,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(interstitialAd, oid, adUnit) {

    override val adFormat = 0

    init {
        updateAttribution(initialAttribution)
    }

    override fun onDestroyed() {
        // Releases the MAX ad itself; after this the wrapper cannot be shown again.
        interstitialAd.destroy()
    }

    override fun show(
        activity: Activity,
        params: ShowParams?,
        callback: FullscreenAdListener
    ) {
        val showParams = getWrapperDelegateShowParams(params)
        val listener = object : BaseRewardedListener(oid) {

            override fun onAdDisplayed(ad: MaxAd) {
                super.onAdDisplayed(ad)

                // Marks the unit as on screen; onAdHidden removes the mark.
                MaxAdWrapper.shownIds.add(adUnit.value)
                callback.onAdShowed(showParams)
            }

            override fun onAdDisplayFailed(
                ad: MaxAd, error: MaxError
            ) {
                super.onAdDisplayFailed(ad, error)

                // A missing MAX message is passed on as an empty string, never as null.
                callback.onAdFailedToShow(error.code, error.message.orEmpty(), showParams)
            }

            override fun onAdClicked(ad: MaxAd) {
                super.onAdClicked(ad)

                // Resolved against the stored attribution but used only for this report; the
                // stored value is not changed.
                val attr = ad.resolveAttribution(this@InterstitialAd2.attribution)

                callback.onFullscreenAdClicked()
                // Format 0 identifies an interstitial in the report, matching adFormat.
                MaxAdUtils.notifyPrimary(
                    MaxReport(this@InterstitialAd2.reportOid, 0, adUnit.value, attr, ad)
                )
            }

            override fun onAdHidden(ad: MaxAd) {
                super.onAdHidden(ad)
                MaxAdWrapper.shownIds.remove(adUnit.value)
                callback.onAdClosed(showParams)
            }
        }

        // Set on every show, which replaces the LoadListener the loader attached.
        interstitialAd.setListener(listener)
        interstitialAd.setRevenueListener(h_2(this))

        // Each failure path reports through onAdFailedToShow, so the caller always hears back when
        // no display happens.
        try {
            if (interstitialAd.isReady) {
                interstitialAd.showAd(activity)
            } else {
                callback.onAdFailedToShow(
                    400,
                    "MAX Interstitial ad is not ready",
                    showParams
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onAdFailedToShow(
                401,
                "MAX Interstitial showAd failed: ${e.message}",
                showParams
            )
        }
    }

}
