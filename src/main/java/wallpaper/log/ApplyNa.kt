/*
 * Provides one shared native ad strategy, EVENT, under key wp_apply_na.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class ApplyNa(oidAd: String) : BaseNativeAdStrategy(oidAd) {

    companion object {
        val EVENT = ApplyNa("wp_apply_na")
    }
}
