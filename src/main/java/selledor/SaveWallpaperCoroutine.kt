/*
 * Serializes a user setting to JSON with the shared Gson and writes it, replacing earlier content,
 * to auto_change.json in the app files directory, the same file WallpaperDataCoroutine reads. Runs
 * synchronously on the caller's thread; any failure, including a missing context, is logged and
 * not rethrown.
 */
package selledor

import app.bootstrap.AppContextHolder
import com.bralerix.utils.app.FileUtils
import json2.GsonHolder
import android.util.Log
import com.bralerix.selledor.data.SelleDorUserSetting
import java.io.File

class SaveWallpaperCoroutine(private val selleDorUserSetting: SelleDorUserSetting) {
    fun run() {
        try {
            val file = File(
                AppContextHolder.instance.getContext()!!.getFilesDir(),
                "auto_change.json"
            )
            FileUtils.prepareFile(file)
            val data = GsonHolder.getGson().toJson(selleDorUserSetting)
            file.writeText(data)
            Log.d("AutoChangeSettings", "saveWallpaperData")
        } catch (ex: Exception) {
            Log.e(
                "AutoChangeSettings",
                "saveWallpaperData failed " + if (ex.message != null) ex.message else ex.javaClass.getSimpleName()
            )
        }
    }
}
