/*
 * Exposes one shared OidAd instance keyed by super_unlock_rw to Java.
 */
package app.quanenia

import ad.control.OidAd

class UnlockRw(oid: String) : OidAd(oid) {
    companion object {
        @JvmField
        val unlockRw = UnlockRw("super_unlock_rw")
    }
}
