/*
 * Extension shortcut that delegates to the cached WallpaperSupport check.
 */
package wallpaper

import android.content.Context

fun Context.isLiveWallpaperSupported(): Boolean {
    return WallpaperSupport.isLiveWallpaperSupported(this)
}
