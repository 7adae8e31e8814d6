/*
 * Exposes one shared OidAd instance, EVENT, with oid "diy_unlock_rw".
 */
package diy.event

import ad.control.OidAd

class DiyUnlockRwEvent : OidAd {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyUnlockRwEvent("diy_unlock_rw")
    }

}
