/*
 * Reports whether the device has the live wallpaper system feature, asking PackageManager once and
 * caching the answer.
 */
package wallpaper

import android.content.Context
import android.content.pm.PackageManager

object WallpaperSupport {

    @Volatile
    private var cachedLiveWallpaperSupport: Boolean? = null

    fun isLiveWallpaperSupported(context: Context): Boolean {
        val cached = cachedLiveWallpaperSupport
        if (cached != null) return cached
        val supported = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)
        cachedLiveWallpaperSupport = supported
        return supported
    }
}
