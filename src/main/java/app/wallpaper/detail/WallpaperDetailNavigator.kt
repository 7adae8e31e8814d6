/*
 * Ends an apply attempt on the wallpaper detail screen: on a true flag it only marks the
 * activity's unlock as pending and stays open, else it opens the result screen for the current
 * wallpaper and finishes.
 */
package app.wallpaper.detail

import com.bralerix.ui.result.WallpaperResultActivity
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

class WallpaperDetailNavigator(val activity: WallpaperDetailActivity3) {
    fun finishOrShowResult(appliedButNotSucceeded: Boolean) {
        if (appliedButNotSucceeded) {
            activity.resumeUnlockPending = true
        } else {
            WallpaperResultActivity.start(
                activity,
                activity.wallpaperViewModel.currentWallpaper
            )
            activity.finish()
        }
    }
}
