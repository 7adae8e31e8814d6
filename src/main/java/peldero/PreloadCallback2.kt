/*
 * Relays preload outcomes to the owning AppOpenAdLoader, turning show failure into load failure
 * with the same code and detail.
 */
package peldero

import ads.callbacks.AppOpenAd2
import ads.callbacks.ShowListener
import com.kk.valtara.config.AdUnit

class PreloadCallback2(
    val loader: AppOpenAdLoader,
    oid: String,
    adUnit: AdUnit
) : ShowListener(oid, adUnit) {

    override fun onShowFailed(errCode: Int, errorDetail: String) {
        loader.onAdUnitFailedToLoad(errCode, errorDetail)
    }

    override fun onShowSucceeded(ad: AppOpenAd2) {
        loader.onAdUnitLoaded(ad)
    }
}
