// Stand-in for BidMachine analytics' time helper (io.bidmachine.analytics.internal.I, not served).
package io.bidmachine.analytics.internal.I

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The time as ISO-8601 in UTC with milliseconds, e.g. 2024-05-01T09:00:00.000Z; such texts sort by time. */
fun Date.asIsoTs(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)
