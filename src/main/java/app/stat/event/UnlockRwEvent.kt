/*
 * Singleton OidAd configured only with the adOid "st_unlock_rw" argument.
 */
package app.stat.event

import ad.control.OidAd

object UnlockRwEvent : OidAd(
    adOid = "st_unlock_rw"
)
