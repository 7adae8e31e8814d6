package app.wallpaper.detail

import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

class WallpaperDetailRefreshAction(
    val activity: WallpaperDetailActivity3
) : Function0<Unit> {

    override fun invoke() {
        // Does nothing when there is no wallpaper. The loading flag is set to false before
        // initialize is called.
        activity.wallpaper?.let {
            activity.wallpaperViewModel.apply {
                loadingMutable.value = false
                initialize(it)
            }
        }
    }

}
