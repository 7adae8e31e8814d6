/*
 * Resolves the keyboard wallpaper drawable by name, falls back to a built-in background, and
 * caches the result.
 */
package app.startup

import android.content.res.Resources
import com.ikeyboard.theme.thunder.neon.wolf.R

internal object WallpaperResolver {
    private var cachedWallpaperId: Int = 0

    fun getWallpaperResId(resources: Resources): Int {
        // 0 means unresolved. A miss also yields the fallback, so the cache is nonzero after the
        // first call.
        if (cachedWallpaperId != 0) return cachedWallpaperId

        val wallpaperId = try {
            val resId = resources.getIdentifier(
                "wallpaper",
                "drawable",
                "com.ikeyboard.theme.thunder.neon.wolf",
            )
            if (resId != 0) resId else R.drawable.keyboard_background
        } catch (e: Exception) {
            R.drawable.keyboard_background
        }
        cachedWallpaperId = wallpaperId
        return wallpaperId
    }
}
