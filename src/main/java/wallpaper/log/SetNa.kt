/*
 * Holds one shared native ad strategy, EVENT, under key wp_set_na.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class SetNa(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {

    companion object {
        val EVENT = SetNa("wp_set_na")
    }
}
