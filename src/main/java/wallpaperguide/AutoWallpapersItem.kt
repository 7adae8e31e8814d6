package wallpaperguide

import com.bralerix.data.model.wallpaper.Wallpaper

/**
 * The wallpaper guide's "auto" section: its section info and the auto wallpapers it may show.
 * The guide shows four at a time, taken in turn from wallpapers.
 */
data class AutoWallpapersItem(val info: Any?, val wallpapers: ArrayList<Wallpaper>)
