/*
 * Observer that feeds unlock progress into a dialog's bar and percent label, or feeds a wallpaper
 * list into a fragment's adapter, depending on mode.
 */
package app.callbacks

import androidx.fragment.app.Fragment

import app.callbacks.ThemeUnlockDialog

import app.ui.binding.ThemeDetailUnlockBinding

import app.ralvetra.unlock.RalveTraUnlockFragment
import com.kk.wallpaper.pack.WallpaperContent

/**
 * Mode 0 expects an Int progress for ThemeUnlockDialog; any other mode expects a wallpaper list
 * for RalveTraUnlockFragment.
 */
class ProgressOrListObserver(val owner: Fragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> with(owner as ThemeUnlockDialog) {
                val progress: Int = (result as Int?)!!
                // Values outside 0..100 are dropped: 150 leaves the bar and text at their last
                // value, while 42 sets the bar to 42 and the text to "42%".
                if (progress in 0..100) {
                    val v = binding!! as ThemeDetailUnlockBinding
                    v.progressBar.setProgress(progress)
                    val v2 = binding!! as ThemeDetailUnlockBinding
                    v2.progressText.text = "$progress%"
                }
            }
            else -> with(owner as RalveTraUnlockFragment) {
                @Suppress("UNCHECKED_CAST")
                val wallpaperList = (result as List<WallpaperContent>?)!!
                adapter.fillWallpapers(wallpaperList)
            }
        }
    }
}
