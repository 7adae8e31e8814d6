package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Supplies the [SharedPreferences] file of the given name, opened in private mode.
 *
 * @property context Context used to resolve shared preferences.
 * @property prefsName Name of the shared preferences file.
 */
internal class SharedPrefsLoader(
    private val context: Context,
    private val prefsName: String
) : () -> SharedPreferences {

    /**
     * Android caches preferences per file name within the process, so repeated calls return the
     * same instance.
     */
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
}
