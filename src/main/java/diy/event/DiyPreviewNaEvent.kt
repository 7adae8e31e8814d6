/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, created with oid "diy_preview_na".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyPreviewNaEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyPreviewNaEvent("diy_preview_na")
    }

}
