/*
 * Subclasses AdSession2 with the fixed string "kb_unlock_enter_i" and false, kept as one shared
 * companion instance.
 */
package app.keyboard.tracking

import ad.control.AdSession2

class ActivityUnlockHelper(oid: String, viewActions: Boolean) :
    AdSession2(oid, viewActions) {


    companion object {
        val instance: ActivityUnlockHelper = ActivityUnlockHelper("kb_unlock_enter_i", false)

    }
}
