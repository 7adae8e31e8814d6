/*
 * Holds one shared native ad strategy, EVENT, keyed by mine_wp_na.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class MineWpNa(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {

    companion object {
        val EVENT = MineWpNa("mine_wp_na")
    }
}
