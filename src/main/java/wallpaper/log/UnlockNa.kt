/*
 * Provides one shared native ad strategy, EVENT, keyed by wp_unlock_na.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class UnlockNa(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {

    companion object {
        val EVENT = UnlockNa("wp_unlock_na")
    }
}
