package wallpaperguide

import com.bralerix.data.model.wallpaper.Wallpaper

/**
 * The wallpaper guide's "more" section: its section info and the wallpapers it may show. The
 * guide shows six at a time, taken in turn from wallpapers.
 */
data class MoreWallpapersItem(val info: Any?, val wallpapers: ArrayList<Wallpaper>)
