/*
 * Holds one shared native ad strategy, EVENT, keyed wp_unlock_success_nab.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class UnlockSuccessNab(oidAd: String) : BaseNativeAdStrategy(oidAd) {

    companion object {
        val EVENT = UnlockSuccessNab("wp_unlock_success_nab")
    }
}
