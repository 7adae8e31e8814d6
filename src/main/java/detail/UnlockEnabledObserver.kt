package detail

import androidx.lifecycle.Observer
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

/** Follows WallpaperUnlockViewModel.unlockEnabled: the unlock button takes taps only while it is true. */
class UnlockEnabledObserver(private val activity: WallpaperDetailActivity3, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.realBinding?.btnUnlock?.isEnabled = value
    }
}
