package detail

import androidx.lifecycle.Observer
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

/** Follows WallpaperUnlockViewModel.unlockDone: the finished unlock is applied to the detail page. */
class UnlockDoneObserver(private val activity: WallpaperDetailActivity3, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.updateUnlockState(unlocked = value)
    }
}
