/*
 * Handles a click according to type: 0 treats target as a DiyUnlockDialog and, once something is
 * unlocked, launches its view model's save intent and tracks the unlock count, while any other
 * type forwards a change to a MixItemCallback target.
 */
package app.diy.callback

import android.view.View
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import app.torrazo.DiyTrackHelper
import navigation.ActivityLauncher
import app.mix.list.MixItemCallback

class ClickListener(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as DiyUnlockDialog
                // With nothing unlocked the click does nothing, and unlockPending stays as it was.
                if (fragment.viewModel.unlockedTypes.isNotEmpty()) {
                    fragment.viewModel.unlockPending = false
                    val intent = fragment.viewModel.createSaveIntent(fragment.requireActivity())
                    ActivityLauncher.start(fragment, intent)
                    DiyTrackHelper.pendingCount = fragment.viewModel.getUnlockedCount()
                    DiyTrackHelper.trackCntUnlock(fragment.viewModel.getUnlockedCount(), fragment.viewModel.unlockedTypes)
                }
            }
            else -> {
                // A null target makes the click a no-op; otherwise onItemChanged(0, 21) is passed
                // on.
                val i = target as MixItemCallback?
                i?.onItemChanged(0, 21)
            }
        }
    }
}
