/*
 * Subclasses AdSession2 with the string "kb_apply_exit_i" and false, shared through one companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.AdSession2

class ApplyExitEvent(oid: String, viewActions: Boolean) :
    AdSession2(oid, viewActions) {
    companion object {
        val instance: ApplyExitEvent = ApplyExitEvent("kb_apply_exit_i", false)
    }
}
