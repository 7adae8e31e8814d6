/*
 * Dispatches on kind to one of seven callbacks for loading-state changes, back presses and
 * wallpaper-set results, casting input and target to the types each branch expects and always
 * returning Unit. A target or input of the wrong type for its kind throws ClassCastException.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.discover2.DiscoverFragment
import app.ui.binding.AdCenterLayoutBinding
import app.home.adapter.ThemeListAdapter
import app.quanenia.PreviewExitInteraction
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity1
import image.producers.DiyPreviewFragment
import puzzle.wallpaper.PuzzleSetWallpaperFragment

class SwitchFunction2(
  val kind: Int,
  val target: Any,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (kind) {
    0 -> { val isLoading = input as Boolean
        val f = target as DownloadFragment
        // While loading, the centre layout is hidden and the frame is shown. When loading ends,
        // showInitialState restores the view.
        if (isLoading) {
          ViewVisibilityUtils.hide((f.binding as AdCenterLayoutBinding).centerLayout)
          ViewVisibilityUtils.show((f.binding as AdCenterLayoutBinding).frame)
        } else {
          f.showInitialState()
        }
        Unit }
    1 -> { val changed = input as Boolean
        val f = target as DiyPreviewFragment
        val effect = f.viewModel.theme.buttonEffect
        f.binding!!.kbLayout.setCurrentButtonEffect(effect)
        Unit }
    2 -> { val callback = input as OnBackPressedCallback
        val a = target as RalveTraDetailActivity
        val s = a.unlockFragment
        // If the unlock fragment is visible, only its content is hidden. Otherwise the fragment is
        // removed.
        if (s.isVisible) s.hideContent() else a.removeUnlockFragment()
        Unit }
    3 -> { val it = input as OnBackPressedCallback
        val a = target as RalveTraPreviewActivity1
        // The exit ad is requested before finish, while the activity is still running.
        PreviewExitInteraction.previewExitI.showAd(a)
        a.finish()
        Unit }
    4 -> { val setType = input as Int
        val fragment = target as PuzzleSetWallpaperFragment
        fragment.dismissAllowingStateLoss()
        Toast.makeText(fragment.requireContext().getApplicationContext(), R.string.wallpaper_set_success_msg,
                       Toast.LENGTH_SHORT).show()
        // setType 1 maps to wallpaper, 2 to screenlock, and any other value, such as 0, to both.
        val setTarget = when (setType) {
          1    -> "wallpaper"
          2    -> "screenlock"
          else -> "both"
        }

        // The result is sent after the dialog is dismissed, under the key puzzle_wallpaper_set,
        // carrying the chosen target as puzzle_target.
        fragment.setFragmentResult("puzzle_wallpaper_set", bundleOf("puzzle_target" to setTarget))
        Unit }
    5 -> { val isLoading = input as Boolean
        val fragment = target as DiscoverFragment
        fragment.binding!!.recyclerView.setVisibility(if (isLoading) View.GONE else View.VISIBLE)
        val statusPage = fragment.binding!!.statusPage
        // For example, isLoading true sets the list to GONE and passes true to the status page.
        StatusPageView.updateLoadingVisibility(isLoading, statusPage)
        Unit }
    else -> { input as Boolean
      target as ThemeListAdapter
      Unit }
  }
}
