package validation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks a stored birthday, written as yyyy-MM-dd (e.g. "1999-04-30"): it must be a real calendar
 * date in that form.
 */
object BirthdayValidator {
    @JvmStatic
    fun isValid(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        return try {
            format.parse(value) != null
        } catch (e: ParseException) {
            false
        }
    }
}
