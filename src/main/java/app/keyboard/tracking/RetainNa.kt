/*
 * Binds BaseNativeAdStrategy to the string "retain_na" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class RetainNa(key: String) : BaseNativeAdStrategy(key) {
    companion object {
        val instance: RetainNa = RetainNa("retain_na")
    }
}
