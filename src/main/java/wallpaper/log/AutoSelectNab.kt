/*
 * Provides one shared native ad strategy, EVENT, keyed wp_auto_select_nab.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class AutoSelectNab(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {

    companion object {
        val EVENT = AutoSelectNab("wp_auto_select_nab")
    }
}
