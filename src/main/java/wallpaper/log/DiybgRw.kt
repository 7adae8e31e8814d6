/*
 * Provides one shared OidAd instance, EVENT, keyed by wp_diybg_rw.
 */
package wallpaper.log

import ad.control.OidAd

class DiybgRw(oidAd: String) : OidAd(oidAd) {

    companion object {
        val EVENT = DiybgRw("wp_diybg_rw")
    }
}
