package com.giphy.sdk.core.models

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * Formatting helpers for date of birth values.
 */
object GPHDateOfBirthFormatter {

    /**
     * SimpleDateFormat is not thread-safe, hence the lock in dobISOString; UTC picks the UTC
     * calendar day whatever the device zone.
     */
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
        isLenient = false
    }

    /**
     * DateTimeFormatter is immutable, so no lock is needed.
     */
    private val localDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Checks shape only: "9999-99-99" passes.
     */
    private val regex = "^\\d{4}-\\d{2}-\\d{2}$".toRegex()

    /**
     * ISO-8601 calendar-date string (yyyy-MM-dd) from a [Date], in UTC.
     */
    @JvmStatic
    fun dobISOString(date: Date): String = synchronized(dateFormatter) {
        dateFormatter.format(date)
    }

    /**
     * Checks that [string] has the ISO date format (yyyy-MM-dd); logs an error otherwise.
     */
    @JvmStatic
    internal fun isValidISODate(string: String): Boolean {
        val matches = regex.matches(string)
        if (!matches) {
            Timber.tag("\u26a0 [GiphySDK]").e("Invalid DOB format: \"$string\". Expected yyyy-MM-dd.")
        }
        return matches
    }

    /**
     * ISO-8601 calendar-date string (yyyy-MM-dd) from a [LocalDate].
     */
    @JvmStatic
    fun dobISOString(localDate: LocalDate): String = localDate.format(localDateFormatter)
}
