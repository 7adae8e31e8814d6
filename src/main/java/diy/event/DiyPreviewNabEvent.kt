/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, created with oid "diy_preview_nab".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyPreviewNabEvent : BaseNativeAdStrategy{

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyPreviewNabEvent("diy_preview_nab")
    }

}
