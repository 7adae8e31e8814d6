package wallpaper.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bootstrap.AppContextHolder
import com.bralerix.data.model.wallpaper.Wallpaper
import json2.GsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The wallpapers the user has unlocked or set, kept as a History in one JSON file; the suspend
 * functions beside this object (saveWallpaper, deleteWallpaper, getWallpapers ...) read and write it.
 */
object WallpaperRepository {

    val gson = GsonHolder.gson

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Wallpapers being written to the history; they count as stored until the write is done. */
    val pendingWallpapers: MutableList<Wallpaper> = CopyOnWriteArrayList()

    /** Set true each time the stored wallpapers change. */
    val wallpapersChanged = MutableLiveData<Boolean>()

    /** The stored wallpapers as last read, newest first. */
    val localWallpapers = MutableLiveData<List<Wallpaper>>()

    val wallpaperState: LiveData<Boolean>
        get() = wallpapersChanged

    val loadResult: LiveData<Boolean>
        get() = wallpapersChanged

    fun historyFile(): File =
        File(AppContextHolder.getInstance().context.filesDir, "wallpaper_history")

    fun getWallpapers(): List<Wallpaper> = wallpaper.local.getWallpapers()

    /** The stored wallpapers plus those still being written. */
    fun getAllWallpapers(): List<Wallpaper> {
        val stored = getWallpapers()
        val pending = pendingWallpapers.filter { p -> stored.none { it.tag == p.tag } }
        return pending + stored
    }

    fun getUnlockStates(): List<Wallpaper> = getAllWallpapers()

    suspend fun fetchWallpapers(): List<Wallpaper> = withContext(Dispatchers.IO) { getAllWallpapers() }

    suspend fun loadLocalWallpapers(): List<Wallpaper> = withContext(Dispatchers.IO) {
        getWallpapers().also { localWallpapers.postValue(it) }
    }

    /** Writes the wallpaper to the front of the history and publishes the new list. */
    suspend fun cacheWallpaper(wallpaper: Wallpaper) {
        pendingWallpapers.add(wallpaper)
        try {
            withContext(Dispatchers.IO) { saveWallpaperToHistory(wallpaper) }
        } finally {
            pendingWallpapers.removeAll { it === wallpaper }
        }
        localWallpapers.postValue(getWallpapers())
    }

    /** Removes every stored entry with this wallpaper's tag. */
    fun deleteWallpapersByIds(wallpaper: Wallpaper) {
        scope.launch {
            deleteWallpaper(wallpaper)
            localWallpapers.postValue(getWallpapers())
        }
    }

    /** Marks the wallpaper unlocked in the stored history; a null wallpaper is skipped. */
    fun unlock(wallpaper: Wallpaper?) {
        if (wallpaper == null) return
        scope.launch { unlockWallpaper(wallpaper) }
    }
}
