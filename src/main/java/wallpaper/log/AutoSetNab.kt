/*
 * Holds one shared native ad strategy, EVENT, under key wp_auto_set_nab.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class AutoSetNab(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {

    companion object {
        val EVENT = AutoSetNab("wp_auto_set_nab")
    }
}
