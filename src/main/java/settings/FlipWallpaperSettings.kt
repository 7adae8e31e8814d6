package settings

import android.content.Context
import com.google.gson.Gson
import com.kk.flip.wallpaper.model.FlipWallpaper

/** The flip (4D) live wallpaper's saved resource, which FlipWallpaperService's engine reads in onCreate. */
object FlipWallpaperSettings {
    private val gson: Gson by lazy { Gson() }

    /** The saved FlipWallpaper, or null when none is saved or its JSON does not parse. */
    fun getFlipWallpaperResource(context: Context): FlipWallpaper? {
        val json = context.applicationContext.getSharedPreferences("flip_wallpaper_setting", Context.MODE_PRIVATE)
            .getString("flip_wallpaper", null) ?: return null
        return try {
            gson.fromJson(json, FlipWallpaper::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
