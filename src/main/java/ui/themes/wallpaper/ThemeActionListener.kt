package ui.themes.wallpaper

import androidx.fragment.app.Fragment

/** Told of the apply and unlock taps on a ThemeWallpaperAdapter card. */
interface ThemeActionListener {
    /** The page whose cards these are. */
    val fragment: Fragment

    fun onWallpaperApply()

    fun onWallpaperUnlock()
}
