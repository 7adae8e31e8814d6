package wallpaper.local

import androidx.lifecycle.MutableLiveData
import app.bootstrap.AppContextHolder
import com.bralerix.data.model.pack.WallPackContent
import java.io.File
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提供解锁内容文件的共享配置
 * 供多个 Suspend 函数复用
 */
internal fun unlockedContentsFile(): File =
    File(AppContextHolder.instance.context.filesDir, "unlocked_wall_contents")

/**
 * Every unlocked-content read and write shares this one Gson instance.
 */
internal val wallpaperGson = GsonHolder.gson

/**
 * 在 IO 线程加载已解锁的内容列表
 */
suspend fun loadUnlockedContents(): List<WallPackContent> {
    // The file read runs on the IO dispatcher, so callers on the main thread are not blocked.
    return withContext(Dispatchers.IO) {
        getUnlockedWallContents()
    }
}

/**
 * 观察已解锁内容的变化
 */
val unlockedState = MutableLiveData<Boolean>()

/**
 * The unlocked wall-pack contents under one name, for callers that reach them through an object;
 * each member hands on to the function of this package that does the work.
 */
object UnlockedContentStore {

    val unlockedState: MutableLiveData<Boolean>
        get() = wallpaper.local.unlockedState

    suspend fun loadUnlockedContents(): List<WallPackContent> = wallpaper.local.loadUnlockedContents()

    suspend fun saveUnlockWallPackContent(wallPackContent: WallPackContent) =
        unlockWallPackContent(wallPackContent)

    suspend fun deleteWallContent(item: com.bralerix.data.model.wallpaper.Wallpaper) =
        wallpaper.local.deleteWallContent(item)
}
