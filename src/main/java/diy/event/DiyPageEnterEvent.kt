/*
 * Exposes one shared AdSession2 instance, EVENT, with oid "diy_page_enter_i" and flag false.
 */
package diy.event

import ad.control.AdSession2

class DiyPageEnterEvent : AdSession2 {
    constructor(oid: String, flag: Boolean) : super(oid, flag)

    companion object {
        @JvmStatic
        val EVENT = DiyPageEnterEvent("diy_page_enter_i", false)
    }
}
