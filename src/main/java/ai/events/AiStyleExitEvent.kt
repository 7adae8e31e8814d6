/*
 * Subclasses AdSession2, and its shared EXIT instance uses oid ai_style_exit_i with loadAd false.
 */
package ai.events

import ad.control.AdSession2

class AiStyleExitEvent(
    oid: String,
    loadAd: Boolean
) : AdSession2(oid, loadAd) {

    companion object {
        @JvmField
        val EXIT = AiStyleExitEvent("ai_style_exit_i", false)
    }
}
