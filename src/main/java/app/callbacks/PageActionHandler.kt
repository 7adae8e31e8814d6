/*
 * Reacts to a click or a state value on behalf of one of five screens, chosen by mode. Modes 0 and
 * 1 ignore the result and forward to an unlock click or to live-wallpaper setup. Modes 2 and 4
 * read a Boolean and toggle content against a status page. Mode 3 switches the puzzle screen to
 * its apply-ready state.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity

import wallpaper.setup.SetWallpaperDialog

class PageActionHandler(val owner: Any, val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> (owner as ThemeUnlockDialog).unlockViewModel.onUnlockClick()
            1 -> (owner as SetWallpaperDialog).setLiveWallpaper(ParallaxWallpaperService::class)
            2 -> with(owner as BritenixPreviewFragment) {
                // A null flag is allowed here: it counts as not-error, so content stays visible.
                val isError = result as Boolean?
                var binding = binding!!
                // Content is hidden only when isError holds true; the status view depends on it too.
                binding.contentLayout.visibility = if (isError == true) View.INVISIBLE else View.VISIBLE
                binding = this.binding!!
                StatusPageView.updateErrorVisibility(isError, binding.statusPage)
            }
            3 -> with(owner as PuzzleWallpaperActivity) {
                progressDialog?.showApplyReady()
                binding!!.tvSave.setText(getString(R.string.apply))
                // The result page opens only once a saved Uri has been published; otherwise only
                // the dialog and label change.
                if (viewModel.savedUriLive.value != null) openResultPage()
            }
            else -> with(owner as DiscoverHomeActivity) {
                // Unlike mode 2, a null flag throws here because it is cast to a non-null Boolean.
                val loading = result as Boolean
                val v = binding!!.recyclerView as View
                // Loading hides the list entirely with GONE, unlike the INVISIBLE used for britenix
                // content.
                v.visibility = if (loading) View.GONE else View.VISIBLE
                StatusPageView.updateLoadingVisibility(loading, binding!!.statusPage)
            }
        }
    }
}
