package detail

/**
 * What the wallpaper detail page offers the guide fragment inside it: keep the current
 * wallpaper's extra (likes, downloads) before another page opens, and leave when another detail
 * page has been opened.
 */
interface DetailCallback {
    fun onAttach()

    fun saveWallpaperExtra()
}
