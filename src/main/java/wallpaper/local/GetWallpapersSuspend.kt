/*
 * Reads the wallpaper history file as a History JSON object and returns its wallpaper list; a
 * missing or empty file, or any exception, gives an empty list.
 */
package wallpaper.local

import com.bralerix.data.model.wallpaper.History
import com.bralerix.data.model.wallpaper.Wallpaper

fun getWallpapers(): List<Wallpaper> {
    try {
        val file = WallpaperRepository.historyFile()
        if (!file.exists()) return emptyList()
        val json = file.readText()
        if (json.isEmpty()) return emptyList()
        val history = WallpaperRepository.gson.fromJson(json, History::class.java)
        return history.wallpapers
    } catch (e: Exception) {
        // Unreadable history falls back to an empty list.
    }
    return emptyList()
}
