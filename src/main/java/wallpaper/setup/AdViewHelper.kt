package wallpaper.setup

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import wallpaper.getWallpaperResId
import wallpaper.setAsWallpaper

/**
 * Sets the app's built-in wallpaper (a drawable of [resources]) on the targets [sectionId] names:
 * 1 the home screen, 2 the lock screen, anything else both, null the plain system call. Runs off
 * the main thread.
 */
class AdViewHelper(
    private val resources: Resources,
    private val viewModel: WallpaperSetupViewModel,
    private val sectionId: Int?,
) {
    operator fun invoke(): Boolean {
        val context = viewModel.appContext
        val bitmap = BitmapFactory.decodeResource(resources, getWallpaperResId(resources)) ?: return false
        val file = File(context.cacheDir, "internal_wallpaper.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return setAsWallpaper(context, file, sectionId)
    }
}
