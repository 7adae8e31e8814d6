/*
 * Exposes one shared AdSession2 instance, EVENT, with oid "diy_apply_exit_i" and flag false.
 */
package diy.event

import ad.control.AdSession2

class DiyApplyExitEvent : AdSession2 {
    constructor(oid: String, flag: Boolean) : super(oid, flag)

    companion object {
        @JvmStatic
        val EVENT = DiyApplyExitEvent("diy_apply_exit_i", false)
    }
}
