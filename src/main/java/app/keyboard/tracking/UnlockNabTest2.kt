/*
 * Binds BaseNativeAdStrategy to the string "kb_unlock_nab_test2" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class UnlockNabTest2(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: UnlockNabTest2 = UnlockNabTest2("kb_unlock_nab_test2")
    }
}
