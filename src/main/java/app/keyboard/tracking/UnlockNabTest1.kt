/*
 * Binds BaseNativeAdStrategy to the string "kb_unlock_nab_test1" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class UnlockNabTest1(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: UnlockNabTest1 = UnlockNabTest1("kb_unlock_nab_test1")
    }
}
