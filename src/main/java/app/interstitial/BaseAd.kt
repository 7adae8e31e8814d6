/*
 * Abstract interstitial slot holding an oid and AdUnit, reading adUnitId once from its value, plus
 * two load-result callbacks.
 */
package app.interstitial

import com.kk.valtara.config.AdUnit

/**
 * 插屏广告的一些基本信息
 */
abstract class BaseAd(val oid: String, val adUnit: AdUnit) {
    /**
     * 广告位的id
     */
    val adUnitId = adUnit.value

    internal abstract fun adUnitLoaded(ad: GoogleInterstitialAd)
    abstract fun onAdUnitFailedToLoad(code: Int, msg: String)

}
