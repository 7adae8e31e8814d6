/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, created with oid "diy_unlock_nab".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyUnlockNabEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyUnlockNabEvent("diy_unlock_nab")
    }

}
