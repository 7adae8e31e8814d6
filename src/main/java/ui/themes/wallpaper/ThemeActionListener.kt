package ui.themes.wallpaper

/** Told of the apply and unlock taps on a ThemeWallpaperAdapter card. */
interface ThemeActionListener {
    fun onWallpaperApply()

    fun onWallpaperUnlock()
}
