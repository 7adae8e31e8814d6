/*
 * Subclasses AdSession2 with the string "kb_apply_enter_i" and false, shared through one companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.AdSession2

class ApplyEnterEvent(oid: String, viewActions: Boolean) :
    AdSession2(oid, viewActions) {
    companion object {
        val instance: ApplyEnterEvent = ApplyEnterEvent("kb_apply_enter_i", false)
    }
}
