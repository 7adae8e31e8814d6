/*
 * Sends one callback value to a screen picked by the action id fixed at construction. Each invoke
 * casts the target to the type that branch expects and the argument to its payload type, then
 * toggles views. A target or argument of the wrong type throws ClassCastException when the
 * callback runs.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import app.ralvetra.unlock.RalveTraUnlockFragment
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.widget.hide
import com.bralerix.widget.show

/**
 * Any actionId other than 0 or 1 expects a RalveTraUnlockFragment target.
 */
class ContentUiCallback(private val target: Any, private val actionId: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?): Unit =
        when(actionId){
            0    -> with(target as UnlockMultiRewardDialog) {
                val isChanging = it as Boolean
                // True swaps the unlock button for the loading bar, and false restores the button
                // through showUnlockButton.
                if (isChanging) {
                    with(binding) {
                        btnUnlock.hide()
                        loadingBar.show()
                        flUnlock.show()
                    }
                } else {
                    showUnlockButton()
                }
            }
            1    ->with(target as BriteNixContentActivity) {
                val isLoading = it as Boolean
                StatusPageView.updateLoadingVisibility(isLoading, binding.statusPage)
                // INVISIBLE, not GONE, keeps the card's space in the layout while the status page
                // shows loading.
                binding.cardContent.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            }
            else -> with(target as RalveTraUnlockFragment) {
                it as Int
                refreshList()
            }
        }
}
