package detail

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

/**
 * The wallpaper detail page's answer to WallpaperDetailViewModel.unlockVisible: when the refresh
 * of the wallpaper fails, the unlock button is shown in place of the apply button.
 */
class UnlockVisibleObserver(private val activity: WallpaperDetailActivity3, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val binding = activity.realBinding ?: return
        binding.btnUnlock.isVisible = value
        if (value) {
            binding.applyTV.isVisible = false
        }
    }
}
