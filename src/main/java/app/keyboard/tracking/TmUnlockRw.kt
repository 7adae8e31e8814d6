/*
 * Subclasses OidAd with the string "tm_unlock_rw", kept as one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.OidAd

class TmUnlockRw(key: String) : OidAd(key) {
    companion object {
        val instance: TmUnlockRw = TmUnlockRw("tm_unlock_rw")
    }
}
