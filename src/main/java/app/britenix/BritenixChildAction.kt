/*
 * Runs one of two actions depending on type, and implements (Any) -> Unit so it can be passed
 * wherever a one-argument callback is expected. Type 0 sets which action control an activity
 * shows; any other type responds to a click in a fragment. The target and argument are cast
 * without checks, so a wrong pairing throws ClassCastException.
 */
package app.britenix

import android.view.View
import app.ui.binding.AdPageBinding
import com.bralerix.ui.britenix.child.BriteNixChildActivity
import com.bralerix.widget.ViewVisibilityUtils
import ralnora.RalnoRaFragment

// Type 0 updates the britenix child screen's buttons for a state; any other type handles a click in the cool font detail screen.
class BritenixChildAction(val target: Any, val type: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val kind = p1 as Int
                val activity = target as BriteNixChildActivity
                val binding = activity.binding as AdPageBinding
                // All three views are hidden first so that exactly one is shown afterwards, or
                // none for a kind outside 1 to 4.
                ViewVisibilityUtils.hide(binding.btnApply)
                ViewVisibilityUtils.hide(binding.btnUnlock)
                ViewVisibilityUtils.hide(binding.tvDownloading)
                when (kind) {
                    2 -> { // downloading
                        ViewVisibilityUtils.show(binding.tvDownloading)
                        activity.callback?.startUnlocking()
                    }
                    3 -> { // ready to apply
                        ViewVisibilityUtils.show(binding.btnApply)
                    }
                    1, 4 -> { // needs unlocking
                        ViewVisibilityUtils.show(binding.btnUnlock)
                    }
                }
            }
            else -> {
                p1 as View
                val fragment = target as RalnoRaFragment
                // Skipped while an unlock is already running, so repeated clicks neither start a
                // second unlock nor send duplicate tracking events.
                if (!fragment.unlockViewModel.isUnlocking()) {
                    fragment.detailViewModel.unlock()
                    fragment.detailViewModel.trackUnlockClick("", fragment.activity?.intent, false)
                    fragment.detailViewModel.trackUnlockStart("", fragment.activity?.intent, false)
                }
            }
        }
    }
}
