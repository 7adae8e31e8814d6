/*
 * Runs when an in-app push may be shown. It loads the remote push config into InAppPushState and
 * stops unless that config is active. It then reads the saved theme record and settles today's
 * record. A record from another day, or no record, is replaced by a fresh one and saved. A record
 * from today counts one more view while the push is still unshown. The chosen record ends up in
 * InAppPushState.currentTheme for RequestInAppPushJob.
 */
package app.push.inapp

import com.bralerix.plugin.manager.App
import com.bralerix.ui.push.InAppPushConfig
import com.bralerix.ui.push.InAppPushTheme
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore
import java.io.File
import java.util.Calendar

class OnShowJob {
    suspend fun run() {
        // Cleared first, so an inactive config or an early return leaves no theme from a previous
        // run.
        InAppPushState.currentTheme = null
        val config = withContext(Dispatchers.IO) {
            try {
                val value = RemoteConfigStore.getString("inapp_push", true)
                if (value.isNotEmpty()) {
                    return@withContext GsonHolder.gson.fromJson(value, InAppPushConfig::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A blank value and a parse error both give a null config.
            null
        }
        InAppPushState.currentConfig = config
        // In-app push is only active when the remote config value is "1"
        if (config?.value != "1") return

        var currentTheme: InAppPushTheme? = null
        val existingTheme = withContext(Dispatchers.IO) {
            try {
                val file = File(App.getContext().filesDir, "inapppush.json")
                if (file.exists()) {
                    val value = file.readText()
                    if (value.isNotEmpty()) {
                        return@withContext GsonHolder.gson.fromJson(value, InAppPushTheme::class.java)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        val dayOfWeek = calendar.get(7)
        if (existingTheme != null) {
            if (today == existingTheme.watchDay) {
                // Once RequestInAppPushJob marks the push shown, later runs that day stop
                // counting. Example: a saved count of 2 becomes 3 here and sets the limit flag.
                if (!existingTheme.showPush) {
                    existingTheme.watchCount++
                    if (existingTheme.watchCount >= 3) {
                        InAppPushState.limitReached = true
                    }
                    InAppPushState.saveHistory(existingTheme)
                }
                currentTheme = existingTheme
            } else {
                currentTheme = InAppPushTheme(1, today, dayOfWeek, false)
                InAppPushState.saveHistory(
                    currentTheme,
                )
            }
        } else {
            currentTheme = InAppPushTheme(1, today, dayOfWeek, false)
            InAppPushState.saveHistory(currentTheme)
        }
        InAppPushState.currentTheme = currentTheme
    }
}
