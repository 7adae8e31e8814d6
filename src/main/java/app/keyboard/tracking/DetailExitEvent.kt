/*
 * Subclasses AdSession2 with the string "kb_detail_exit_i" and false, shared through one companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.AdSession2

class DetailExitEvent(oid: String, viewActions: Boolean) :
    AdSession2(oid, viewActions) {
    companion object {
        val instance: DetailExitEvent = DetailExitEvent("kb_detail_exit_i", false)
    }
}
