package puzzle.wallpaper

import android.app.WallpaperManager
import android.content.Context
import java.io.File

/**
 * Sets the image file as the system wallpaper through WallpaperManager: on the screens flags names
 * (WallpaperManager.FLAG_SYSTEM and/or FLAG_LOCK), or on both when flags is null. Must run off the
 * main thread; a failure is thrown to the caller.
 */
fun saveSolidWallpaperBySystem(context: Context, wallpaperFile: File, flags: Int?) {
    val wallpaperManager = WallpaperManager.getInstance(context.applicationContext)
    wallpaperFile.inputStream().use { input ->
        if (flags == null) {
            wallpaperManager.setStream(input)
        } else {
            wallpaperManager.setStream(input, null, true, flags)
        }
    }
}
