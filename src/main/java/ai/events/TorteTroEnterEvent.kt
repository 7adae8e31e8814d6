/*
 * Subclasses AdSession2, and its shared ENTER instance uses oid ai_edit_enter_i with loadAd false.
 */
package ai.events

import ad.control.AdSession2

class TorteTroEnterEvent(
    oid: String,
    loadAd: Boolean
) : AdSession2(oid, loadAd) {

    companion object {
        @JvmField
        val ENTER = TorteTroEnterEvent("ai_edit_enter_i", false)
    }
}
