/*
 * Overwrites the history file with the given list wrapped in a History, creating the file first.
 */
package wallpaper.local

import android.util.Log
import com.bralerix.data.model.wallpaper.History
import com.bralerix.data.model.wallpaper.Wallpaper
import app.debug.DebugConfig
import com.bralerix.utils.app.FileUtils

internal fun saveWallpapers(wallpapers: ArrayList<Wallpaper>) {
    try {
        val history = WallpaperRepository.historyFile()
        FileUtils.ensureFile(history)
        // The previous content is never read, so the passed list replaces the stored one rather
        // than merging with it.
        val his = History(wallpapers)
        history.writeText(WallpaperRepository.gson.toJson(his))
        if (DebugConfig.enabled) {
            Log.d("ThemeLog", "saveWallpapers: ${wallpapers.size} items")
        }
    } catch (e: Exception) {
        // Write failures are swallowed and logged only when debug logging is enabled.
        if (DebugConfig.enabled) {
            Log.e("ThemeLog", "saveWallpapers error: ${e.message}")
        }
    }
}
