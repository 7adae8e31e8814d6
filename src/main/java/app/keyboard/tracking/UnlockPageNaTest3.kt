/*
 * Binds BaseNativeAdStrategy to the string "kb_unlockpage_na_test3" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class UnlockPageNaTest3(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: UnlockPageNaTest3 = UnlockPageNaTest3("kb_unlockpage_na_test3")
    }
}
