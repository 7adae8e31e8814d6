package app.wallpaper.detail

import app.bootstrap.AppContextHolder
import common.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns without saving while no extra is set. The save runs on the app scope, so leaving the
 * page does not cancel it.
 */
fun WallpaperDetailViewModel.saveWallpaperExtra() {
    val extra = extraMutable.value ?: return
    val context = AppContextHolder.instance.context!!
    AppCoroutineScope.launch { saveWallpaperItemExtra(context, extra) }
}
