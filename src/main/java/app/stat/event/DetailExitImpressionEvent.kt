/*
 * Singleton AdSession2 with oid "st_detail_exit_i" and trim set to false.
 */
package app.stat.event

import ad.control.AdSession2

object DetailExitImpressionEvent : AdSession2(
    oid = "st_detail_exit_i",
    trim = false
)
