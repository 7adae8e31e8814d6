/*
 * Maps a callback to one UI action by the kind code fixed at construction. The actions are a
 * download click on the theme unlock dialog, starting apply-all on the unlock fragment, a home
 * banner click, leaving sound detail after an exit ad, or toggling the debug list against its
 * loading bar. The argument p1 is cast per branch, and any kind above 4 is treated as the debug
 * screen.
 */
package app.callbacks

import android.view.View
import app.home.KeyboardHomeFragment
import app.home.preview.PreviewBannerViewHolder
import app.stats.event.SdDetailExitEvent
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.binding.FragmentRalveTraUnlockBinding
import com.inmobi.media.hg_2
import com.kk.debug.tools.system.DebugSystemActivity
import com.bralerix.sound.ui.SoundDetailActivity
import com.bralerix.ui.main.home2.data.HomeBannerItem
import app.callbacks.ThemeUnlockDialog
import com.bralerix.widget.ViewVisibilityUtils

// ui动作处理器
class UiActionHandler2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as ThemeUnlockDialog).run {
            unlockViewModel.onDownloadClick()

        }
        1 -> hg_2.a((target as hg_2),(p1 as Throwable))
        2 -> (target as RalveTraUnlockFragment).run {
           // While the pack's apply-all runs, the flags, views and states below are all left
           // unchanged.
           if (packViewModel.isApplying()) return@run

            // Before the apply states are built, the three view models are flagged for tracking
            // and each gets the click type "button".
            keyboardViewModel.showTypeEnabled = true

            zalleRioViewModel.trackExtras = true
            wallpaperViewModel.trackClicks = true

            // The progress bar is shown, and the apply label is made invisible, so it keeps its
            // space in the layout.
            ViewVisibilityUtils.show((rootProvider!! as FragmentRalveTraUnlockBinding).progressBar.root)
            ViewVisibilityUtils.invisible((rootProvider!! as FragmentRalveTraUnlockBinding).tvApply)

            val currentActivity = activity

            packViewModel.trackApplyClick(currentActivity?.intent)
            keyboardViewModel.clickType = "button"
            wallpaperViewModel.clickType = "button"
            zalleRioViewModel.clickType = "button"

            // pendingUnlock is set first, so it is already true when buildApplyStates runs.
            packViewModel.pendingUnlock = true
            packViewModel.buildApplyStates()
        }
        3 -> {
            (target as PreviewBannerViewHolder).listener?.run {
                (owner.parentFragment as? KeyboardHomeFragment)?.onBannerClick(p1 as HomeBannerItem)
            }
            Unit
        }
        4 -> (target as SoundDetailActivity).run {
            // The exit ad is requested before finish, while the activity is still alive.
            SdDetailExitEvent.instance.showAd(this)
            finish()
        }
        else -> (target as DebugSystemActivity).binding.run {
            // The list and loading bar always get opposite visibility.
            recyclerView.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            // The cast on the line above has already smart-cast p1 to Boolean. True shows the list
            // and hides the bar.
            loadingBar.visibility = if (p1) View.GONE else View.VISIBLE
        }
    }
}
