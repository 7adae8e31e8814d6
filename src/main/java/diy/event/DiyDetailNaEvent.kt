/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, created with oid "diy_detail_na".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyDetailNaEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyDetailNaEvent("diy_detail_na")
    }

}
