/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, created with oid "diy_unlockpopup_nab".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyUnlockpopupNabEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyUnlockpopupNabEvent("diy_unlockpopup_nab")
    }

}
