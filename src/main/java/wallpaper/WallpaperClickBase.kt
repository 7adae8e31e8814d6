package wallpaper

import com.bralerix.data.model.wallpaper.Wallpaper

/** A tap on a wallpaper card; each screen opens the wallpaper its own way. */
abstract class WallpaperClickBase {
    abstract fun onWallpaperClick(item: Wallpaper)
}
