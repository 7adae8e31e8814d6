package app.ui.callbacks

import androidx.lifecycle.v0_2
import androidx.lifecycle.y_2
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.kk.wallpaper.pack.WallpaperContent
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import track.lockTypeName
import track.simpleLockName

/**
 * Each pair exposes the same holder under two names. Writes go through the *Data fields.
 */
class WallpaperPreviewViewModel() : v0_2() {

    val wallpaperContentData = y_2<WallpaperContent>()
    val wallpaperContentLiveData: y_2<WallpaperContent> = wallpaperContentData

    val wallpaperData = y_2<Wallpaper>()
    val wallpaperLiveData: y_2<Wallpaper> = wallpaperData

    val loadingData = y_2<Boolean>()
    val loadingLiveData: y_2<Boolean> = loadingData

    val failedData = y_2<Boolean>()
    val failedLiveData: y_2<Boolean> = failedData

    fun createTrackSpec(): TrackSpec {
        val spec = TrackSpec()
        val wallpaper = wallpaperData.d()
        spec.type = "wallpaper"
        // With no wallpaper set, title and key report "0" and rs_type reports an empty string.
        spec.title = wallpaper?.title ?: "0"
        spec.key = wallpaper?.key ?: "0"
        spec.unlockList = lockTypeName(wallpaper?.lock)
        spec.setUnlockType(simpleLockName(wallpaper?.lock))
        // costCnt is set to 1 only for a Lock of type 1. Otherwise it keeps the TrackSpec default.
        if (wallpaper?.lock is Lock && (wallpaper?.lock as Lock).type == 1) {
            spec.costCnt = 1
        }
        spec.setTarget("0")
        val resType = wallpaper?.reportResType ?: ""
        spec.putExtra("rs_type", resType)
        spec.putExtra("show_type", "click")
        return spec
    }
}
