/*
 * Holds the wallpaper preview screen's observable state: content, wallpaper, loading and failure
 * flags. Each is exposed under two names that refer to the same MutableLiveData, so a write
 * through either name reaches observers of both. It also builds the tracking spec for the current
 * wallpaper.
 */
package app.ui.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.kk.wallpaper.pack.WallpaperContent
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import track.lockTypeName
import track.simpleLockName

class WallpaperPreviewViewModel() : ViewModel() {

    val wallpaperContentData = MutableLiveData<WallpaperContent>()
    val wallpaperContentLiveData: MutableLiveData<WallpaperContent> = wallpaperContentData

    val wallpaperData = MutableLiveData<Wallpaper>()
    val wallpaperLiveData: MutableLiveData<Wallpaper> = wallpaperData

    val loadingData = MutableLiveData<Boolean>()
    val loadingLiveData: MutableLiveData<Boolean> = loadingData

    val failedData = MutableLiveData<Boolean>()
    val failedLiveData: MutableLiveData<Boolean> = failedData

    /**
     * Builds a click tracking spec from the current wallpaper value. With no wallpaper set, title
     * and key become "0" and rs_type an empty string; costCnt is set to 1 only for a Lock whose
     * type is 1.
     */
    fun createTrackSpec(): TrackSpec {
        val spec = TrackSpec()
        val wallpaper = wallpaperData.value
        spec.type = "wallpaper"
        spec.title = wallpaper?.title ?: "0"
        spec.key = wallpaper?.key ?: "0"
        spec.unlockList = wallpaper?.lock.lockTypeName()
        spec.unlockType = wallpaper?.lock.simpleLockName()
        if (wallpaper?.lock is Lock && (wallpaper?.lock as Lock).type == 1) {
            spec.costCnt = 1
        }
        spec.target = "0"
        val resType = wallpaper?.reportResType ?: ""
        spec.putExtra("rs_type", resType)
        spec.putExtra("show_type", "click")
        return spec
    }
}
