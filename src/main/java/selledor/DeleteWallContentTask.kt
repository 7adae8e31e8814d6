/*
 * Removes the stored entry whose key matches the given wallpaper from the JSON list in
 * SelleDorStorage.cacheFile, and rewrites the file only when a match is found. It runs on the
 * caller's thread, unlike the save and unlock tasks.
 */
package selledor

import com.bralerix.utils.app.FileUtils
import com.bralerix.selledor.data.SelleDorContent
import com.bralerix.data.model.wallpaper.Wallpaper
import com.google.gson.reflect.TypeToken as TypeTokenBase

class DeleteWallContentTask(private val wallpaper: Wallpaper) {

    fun run() {
        try {
            val file = SelleDorStorage.cacheFile
            FileUtils.ensureFile(file)

            val read = file.readText()
            // A null parse result becomes an empty mutable list, so indexOfFirst returns -1 and
            // nothing is written.
            val list = SelleDorStorage.gson.fromJson<List<SelleDorContent>>(read, WallContentListType().type)
                .orEmpty().toMutableList()

            val index = list.indexOfFirst { it.key == wallpaper.key }
            if (index >= 0) {
                list.removeAt(index)

                val result = SelleDorStorage.gson.toJson(list)
                file.writeText(result)
            }
        } catch (e: Exception) {
            // Read or write failures leave the stored list unchanged
        }
    }

    class WallContentListType : TypeTokenBase<List<SelleDorContent>>()
}
