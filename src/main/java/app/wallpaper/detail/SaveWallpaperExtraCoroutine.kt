package app.wallpaper.detail

import app.bootstrap.AppContextHolder

/**
 * Returns without saving while no extra is set.
 */
private suspend fun WallpaperDetailViewModel.saveWallpaperExtra() {
    val extra = extraMutable.value ?: return
    val context = AppContextHolder.instance.context!!
    saveWallpaperItemExtra(context, extra)
}
