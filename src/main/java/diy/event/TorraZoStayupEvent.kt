/*
 * Exposes one shared BaseNativeAdStrategy instance, EVENT, whose oid is "diy_theme_stayup", not
 * the class name.
 */
package diy.event

import ad.control.BaseNativeAdStrategy

class TorraZoStayupEvent : BaseNativeAdStrategy {

    constructor(oid: String) : super(oid)

    companion object {
        @JvmStatic
        val EVENT = TorraZoStayupEvent("diy_theme_stayup")
    }
}
