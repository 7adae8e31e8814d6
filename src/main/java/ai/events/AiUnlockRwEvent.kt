/*
 * Subclasses OidAd, and its shared UNLOCK instance uses oid ai_unlock_rw.
 */
package ai.events

import ad.control.OidAd

class AiUnlockRwEvent(
    oid: String
) : OidAd(oid) {

    companion object {
        @JvmField
        val UNLOCK = AiUnlockRwEvent("ai_unlock_rw")
    }
}
