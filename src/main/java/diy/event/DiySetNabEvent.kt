/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, with oid "diy_set_nab".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiySetNabEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiySetNabEvent("diy_set_nab")
    }

}
