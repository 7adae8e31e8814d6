/*
 * Exposes one shared AdSession2 instance, EVENT, with oid "diy_apply_enter_i" and flag false.
 */
package diy.event

import ad.control.AdSession2

class DiyApplyEnterEvent : AdSession2 {
    constructor(oid: String, flag: Boolean) : super(oid, flag)

    companion object {
        @JvmStatic
        val EVENT = DiyApplyEnterEvent("diy_apply_enter_i", false)
    }
}
