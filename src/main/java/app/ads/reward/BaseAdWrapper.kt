/*
 * Abstract holder for an oid and ad unit whose subclasses receive load results.
 */
package app.ads.reward

import com.kk.valtara.config.AdUnit

abstract class BaseAdWrapper(val oid: String, val adUnit: AdUnit) {
    val adUnitValue: String = adUnit.value

    abstract fun onLoadFailed(code: Int, message: String)
    abstract fun onLoaded(ad: RewardedAdWrapper)
}
