/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, with oid "mine_cus_na".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class MineCusNaEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = MineCusNaEvent("mine_cus_na")
    }

}
