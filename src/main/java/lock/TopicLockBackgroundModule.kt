package lock

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day records of the topic-locked backgrounds in a preferences store: each set entry holds the
 * days, as [formatDate] writes them, on which its background was opened, and
 * [SP_KEY_PREFIX_FIRST_OPEN_TIME] the number of entries opened today (AiBackgroundCallback kind 1
 * prunes the store to today).
 */
class TopicLockBackgroundModule {

    /** The day of [timeMillis] in local time, e.g. "2024-05-31". */
    fun formatDate(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    companion object {
        @JvmField
        val SP_KEY_PREFIX_FIRST_OPEN_TIME: Preferences.Key<Long> = longPreferencesKey("first_open_time")
    }
}
