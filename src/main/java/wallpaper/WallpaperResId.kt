package wallpaper

import android.content.res.Resources
import app.startup.WallpaperResolver

/** The drawable of the built-in wallpaper for these resources. */
fun getWallpaperResId(resources: Resources): Int = WallpaperResolver.getWallpaperResId(resources)
