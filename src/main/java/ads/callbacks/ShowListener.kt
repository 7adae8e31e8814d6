/*
 * Receives the outcome of one show attempt on an ad unit: success with the AppOpenAd2, or failure
 * with a code and message.
 */
package ads.callbacks

import com.kk.valtara.config.AdUnit

abstract class ShowListener(
    internal val oid: String,
    internal val adUnit: AdUnit
) {
    internal val adUnitValue =  adUnit.value

    internal abstract fun onShowSucceeded(ad: AppOpenAd2)
    abstract fun onShowFailed(code: Int, msg: String)
}
