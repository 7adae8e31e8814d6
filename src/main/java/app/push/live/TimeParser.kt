package app.push.live

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads a push message's start or end time: epoch seconds or milliseconds as digits, or
 * "yyyy-MM-dd HH:mm:ss" in the device's time zone. Anything else gives 0.
 */
object TimeParser {
    @JvmStatic
    fun parseTime(value: String?): Long {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return 0L
        text.toLongOrNull()?.let { number ->
            // Ten digits and fewer are seconds.
            return if (number < 100_000_000_000L) number * 1000L else number
        }
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }
}
