/*
 * Holds the shared Gson instance, the storage file and the save-notification LiveData that the
 * selledor tasks read and write.
 */
package selledor

import androidx.lifecycle.MutableLiveData
import app.bootstrap.AppContextHolder
import json2.GsonHolder
import java.io.File

object SelleDorStorage {

    val gson = GsonHolder.gson
    val cacheFile: File
        get() = File(AppContextHolder.instance.context.filesDir, "unlocked_auto_wallpaper_contents")
    val saveResult = MutableLiveData<Boolean>()
}
