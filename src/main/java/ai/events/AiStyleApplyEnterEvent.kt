/*
 * Subclasses AdSession2, and its shared APPLY_ENTER instance uses oid ai_style_apply_enter_i with
 * loadAd false.
 */
package ai.events

import ad.control.AdSession2

class AiStyleApplyEnterEvent(
    oid: String,
    loadAd: Boolean
) : AdSession2(oid, loadAd) {

    companion object {
        @JvmField
        val APPLY_ENTER = AiStyleApplyEnterEvent("ai_style_apply_enter_i", false)
    }
}
