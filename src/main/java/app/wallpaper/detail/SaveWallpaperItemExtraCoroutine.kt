/*
 * Writes the extras list as JSON to wallpaper_item_extras.json in the app's files directory. The
 * given extra goes first and any older entry with the same key is dropped, so keys stay unique and
 * the newest entry leads.
 */
package app.wallpaper.detail

import android.content.Context
import com.bralerix.ui.wallpaper.detail.style3.model.WallpaperItemExtra
import com.bralerix.utils.app.FileUtils
import json2.GsonHolder
import java.io.File

internal fun saveWallpaperItemExtra(
    extras: List<WallpaperItemExtra>,
    extra: WallpaperItemExtra,
    context: Context
): Boolean {
    try {
        // Copies into a new list so the caller's list is not changed.
        val dataList = ArrayList<WallpaperItemExtra>()
        if (extras.isNotEmpty()) {
            dataList.addAll(extras)
        }
        // Replace any entry with the same key and put the new one first
        dataList.removeAll { it.key == extra.key }
        dataList.add(0, extra)
        val dataJson = GsonHolder.gson.toJson(dataList)
        val file = File(context.filesDir, "wallpaper_item_extras.json")
        FileUtils.prepareFile(file)
        file.writeText(dataJson)
        return true
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return false
}
