/*
 * Singleton AdSession2 with oid "st_apply_exit_i" and trim set to false.
 */
package app.stat.event

import ad.control.AdSession2

object ApplyExitImpressionEvent : AdSession2(
    oid = "st_apply_exit_i",
    trim = false
)
