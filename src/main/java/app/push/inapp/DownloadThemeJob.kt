/*
 * Saves the given push theme record through InAppPushState's history file.
 */
package app.push.inapp

import com.bralerix.ui.push.InAppPushTheme

class DownloadThemeJob(
    private val theme: InAppPushTheme,
) {
    suspend fun run() {
        InAppPushState.saveHistory(theme)
    }
}
