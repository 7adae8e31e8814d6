/*
 * Holds one shared native ad strategy, EVENT, keyed wp_edit_bo_nab.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class EditBoNab(oidAd: String) : BaseNativeAdStrategy(oidAd) {

    companion object {
        val EVENT = EditBoNab("wp_edit_bo_nab")
    }
}
