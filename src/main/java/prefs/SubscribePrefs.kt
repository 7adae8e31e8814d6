package prefs

import android.content.Context
import android.content.SharedPreferences
import app.bootstrap.AppContextHolder

/**
 * The subscription's preferences file, opened with the application context on first use.
 */
object SubscribePrefs {
    const val FILE_NAME = "subscribe_prefs"

    private val prefs: Lazy<SharedPreferences> = lazy {
        val context = checkNotNull(AppContextHolder.getInstance().context) { "no application context yet" }
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getInstance(): Lazy<SharedPreferences> = prefs
}
