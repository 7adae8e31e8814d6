/*
 * Exposes one shared AdSession2 instance, EVENT, with oid "diy_unlockpopup_enter_i" and flag
 * false.
 */
package diy.event

import ad.control.AdSession2

class DiyUnlockpopupEnterEvent : AdSession2 {
    constructor(oid: String, flag: Boolean) : super(oid, flag)

    companion object {
        @JvmStatic
        val EVENT = DiyUnlockpopupEnterEvent("diy_unlockpopup_enter_i", false)
    }
}
