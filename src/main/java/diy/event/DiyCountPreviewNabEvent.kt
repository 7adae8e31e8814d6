/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, which is created with oid
 * "diy_count_preview_nab".
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class DiyCountPreviewNabEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = DiyCountPreviewNabEvent("diy_count_preview_nab")
    }

}
