/*
 * Handles a click on the unlock action by reading the shared theme state. A missing state or type
 * 0 is treated as type 1. Type 1 sets the ad tier, shows the info bar in place of the apply button
 * and posts a save to the keyboard layout. Type 2 saves at once and tracks the unlock page; other
 * types do nothing.
 */
package app.diy.callback

import android.view.View
import app.torrazo.DiyTrackHelper
import app.ui.binding.ThemeEditBinding
import com.applovin.impl.SaveThemeRunnable
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.quaberia.diy.theme.complete.model.TorraZoState
import com.bralerix.widget.ViewVisibilityUtils
import track.SubscriptionTier

class UnlockClickListener(val activity: TorraZoUnlockActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null state falls back to ActionState(0), which maps to 1 below, so a click with no
        // state takes the ad path.
        val state: TorraZoState =
            (activity.sharedViewModel().themeState.value as TorraZoState?) ?: TorraZoUnlockActivity.ActionState(0)
        // A state of type 0 is handled like type 1.
        val actionableState = when (state.type) {
            0 -> TorraZoUnlockActivity.ActionState(1)
            else -> state
        }

        // Types other than 1 and 2 are ignored.
        when (actionableState.type) {
            1 -> {
                val viewModel = activity.sharedViewModel()
                viewModel.adType = SubscriptionTier.AD
                val editBinding = activity.binding as ThemeEditBinding
                ViewVisibilityUtils.hide(editBinding.btnApply)
                ViewVisibilityUtils.show(editBinding.infoBar.root)
                // Posting runs the save later on the view's message queue, after the button and
                // info bar changes.
                editBinding.keyboardLayout.post(
                    SaveThemeRunnable(
                        activity,
                        3
                    )
                )
            }
            2 -> {
                activity.saveTheme()
                // The unlock page is tracked after the save is started.
                DiyTrackHelper.trackUnlockPage(
                    activity.sharedViewModel().adType,
                    activity.sharedViewModel().unlockedTypes
                )
            }
        }
    }
}
