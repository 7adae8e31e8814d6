/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, created with oid "diy_unlock_na".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyUnlockNaEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyUnlockNaEvent("diy_unlock_na")
    }

}
