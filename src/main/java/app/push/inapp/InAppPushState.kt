/*
 * Holds the in-app push state that the jobs share: the theme and config loaded by OnShowJob, a
 * daily limit flag, and a routine that writes a theme as JSON to inapppush.json in the app files
 * directory. OnShowJob reads that same file name back.
 */
package app.push.inapp

import android.util.Log
import app.debug.DebugConfig
import com.bralerix.plugin.manager.App
import com.bralerix.ui.push.InAppPushConfig
import com.bralerix.ui.push.InAppPushTheme
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bralerix.utils.app.FileUtils
import java.io.File

object InAppPushState {

    var currentTheme: InAppPushTheme? = null

    var currentConfig: InAppPushConfig? = null

    // Set once the same day's history has been counted three times
    var limitReached: Boolean = false

    suspend fun saveHistory(theme: InAppPushTheme) {
        withContext(Dispatchers.IO) {
            try {
                val file = File(App.getContext().filesDir, "inapppush.json")
                // The delete runs before the write, and any exception is swallowed and only logged
                // when debugging is enabled.
                FileUtils.delete(file)
                file.writeText(GsonHolder.gson.toJson(theme))
                if (DebugConfig.enabled) {
                    Log.d("ThemeLog", "saveHistory() success")
                }
            } catch (e: Exception) {
                if (DebugConfig.enabled) {
                    Log.e("ThemeLog", e.toString())
                }
            }
        }
    }
}
