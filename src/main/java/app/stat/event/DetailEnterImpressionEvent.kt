/*
 * Singleton AdSession2 with oid "st_detail_enter_i" and trim set to false.
 */
package app.stat.event

import ad.control.AdSession2

object DetailEnterImpressionEvent : AdSession2(
    oid = "st_detail_enter_i",
    trim = false
)
