/*
 * Reads the unlocked wall-pack contents from their file as a JSON list, creating the file first; a
 * null parse or any exception yields an empty list.
 */
package wallpaper.local

import com.bralerix.data.model.pack.WallPackContent
import com.bralerix.utils.app.FileUtils
import com.google.gson.reflect.TypeToken as TypeTokenBase

fun getUnlockedWallContents(): List<WallPackContent> {
    return try {
        val file = unlockedContentsFile()
        FileUtils.ensureFile(file)
        val json = file.readText()
        val type = object : TypeTokenBase<List<WallPackContent>>() {}.type
        wallpaperGson.fromJson<List<WallPackContent>>(json, type) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
