/*
 * Reads auto_change.json from the app files directory and parses it into a user setting with the
 * shared Gson, blocking the calling thread.
 */
package selledor

import app.bootstrap.AppContextHolder
import json2.GsonHolder
import com.bralerix.selledor.data.SelleDorUserSetting
import java.io.File

object WallpaperDataCoroutine {

    fun run(): SelleDorUserSetting? {
        try {
            val file = File(
                AppContextHolder.instance.getContext()!!.getFilesDir(),
                "auto_change.json"
            )
            if (file.exists()) {
                val data = file.readText()
                if (data.isNotEmpty()) {
                    return GsonHolder.getGson()
                        .fromJson<SelleDorUserSetting?>(
                            data,
                            SelleDorUserSetting::class.java
                        )
                }
            }
        } catch (e: Exception) {
        }
        // Reached when the file is missing or empty, or when getting the context, reading or
        // parsing throws.
        return null
    }
}
