/*
 * Binds BaseNativeAdStrategy to the string "kb_unlock_nab" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class UnlockNab(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: UnlockNab = UnlockNab("kb_unlock_nab")
    }
}
