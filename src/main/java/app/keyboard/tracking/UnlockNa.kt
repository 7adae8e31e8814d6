/*
 * Binds BaseNativeAdStrategy to the string "kb_unlock_na" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class UnlockNa(key: String) : BaseNativeAdStrategy(key) {
    companion object {
        val instance: UnlockNa = UnlockNa("kb_unlock_na")
    }
}
