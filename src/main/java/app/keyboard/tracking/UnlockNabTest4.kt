/*
 * Binds BaseNativeAdStrategy to the string "kb_unlock_nab_test4" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class UnlockNabTest4(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: UnlockNabTest4 = UnlockNabTest4("kb_unlock_nab_test4")
    }
}
