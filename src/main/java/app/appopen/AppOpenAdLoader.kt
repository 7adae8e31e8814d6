/*
 * Starts a MAX app open load for this unit and turns the result into loader callbacks. Each loadAd
 * call builds a new MaxAppOpenAd with a listener that logs through BaseAdListener. On failure it
 * forwards the code and the described error. On success it wraps that same instance in AppOpenAd2
 * with attribution resolved from the loaded ad and passes it on.
 */
package app.appopen

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import ads.mediation.util.describeError
import ads.mediation.util.resolveAttribution
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.unit.AdLoader
import taltatec.AdLogger

class AppOpenAdLoader(
    unitRequest: AdUnitRequest,
    logger: AdLogger,
) : AdLoader(unitRequest, logger) {

    override fun loadAd(activity: Activity, loadParams: LoadParams?) {
        // The instance is held only by its listener and, after a successful load, by the
        // AppOpenAd2 wrapper.
        MaxAppOpenAd(adUnit.value).apply {
            setListener(object : BaseAdListener(oid) {

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    super.onAdLoadFailed(adUnitId, error)
                    onAdUnitFailedToLoad(error.code, error.describeError())
                }

                override fun onAdLoaded(ad: MaxAd) {
                    super.onAdLoaded(ad)
                    onAdUnitLoaded(
                        AppOpenAd2(
                            appOpenAd = this@apply,
                            oid = oid,
                            adUnit = adUnit,
                            initialAttribution = ad.resolveAttribution(null)
                        ).apply {
                            // Seeds revenue from the loaded ad, so a value exists before any paid
                            // event fires at show time.
                            setRevenue(ad.revenue)
                        }
                    )
                }
            })
            // Called after setListener, so load callbacks reach the listener above.
            loadAd()
        }
    }
}
