/*
 * Moves a wallpaper to the front of the history: reads the stored History, drops entries with the
 * same tag, inserts the wallpaper at index 0 and writes it back.
 */
package wallpaper.local

import android.util.Log
import com.bralerix.data.model.wallpaper.History
import com.bralerix.data.model.wallpaper.Wallpaper
import app.debug.DebugConfig
import com.bralerix.utils.app.FileUtils

fun saveWallpaperToHistory(wallpaper: Wallpaper) {
    try {
        val file = WallpaperRepository.historyFile()
        FileUtils.ensureFile(file)
        val json = file.readText()
        var history = WallpaperRepository.gson.fromJson(json, History::class.java)
        // Gson returns null for an empty file, so a fresh empty history is started.
        if (history == null) {
            history = History(ArrayList())
        }
        // Removing by tag first keeps one entry per tag, so re-saving a wallpaper moves it to the
        // front instead of duplicating it.
        history.wallpapers.removeAll { it.tag == wallpaper.tag }
        history.wallpapers.add(0, wallpaper)
        file.writeText(WallpaperRepository.gson.toJson(history))
        if (DebugConfig.enabled) {
            Log.d("ThemeLog", "saveWallpaperToHistory: tag=${wallpaper.tag}")
        }
    } catch (e: Exception) {
        // Failures are swallowed and logged only when debug logging is on.
        if (DebugConfig.enabled) {
            Log.e("ThemeLog", "saveWallpaperToHistory error: ${e.message}")
        }
    }
}
