/*
 * Routes clicks by the integer type given at construction. Type 0 forwards a row click to its
 * action view. Type 1 handles the unlock, generate and close buttons of TorraZoComplete2Activity
 * according to the clicked view's id. Any other type dismisses a GenderSelectFragment. The target
 * must be of the class that its type expects.
 */
package app.ui.helper

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.resource.Event
import app.diy.result.onGenerate
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.bralerix.ui.LanguageChooserActivity
import gender.select.GenderSelectFragment
import kotlinx.coroutines.launch

class ViewClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as LanguageChooserActivity.ItemHolder
                // The click is passed on to actionView, so tapping anywhere on the row behaves the
                // same as tapping the action itself.
                holder.actionView.performClick()
            }

            1 -> {
                val activity = target as TorraZoComplete2Activity
                // Clicks on any view id not listed below are ignored.
                when (v.id) {
                    R.id.btnUnlock -> {
                        val adapter = activity.adapter
                        var firstLockedItem: DiyUnlockItem? = null
                        if (adapter != null) {
                            for (item in adapter.items) {
                                // Each item up to the first locked one is cast to DiyUnlockItem,
                                // so a list holding any other type throws before that item is
                                // reached.
                                val unlockItem = item as DiyUnlockItem
                                if (!unlockItem.hasUnlocked) {
                                    firstLockedItem = unlockItem
                                    break
                                }
                            }
                        }

                        // If every item is unlocked, or there is no adapter, nothing happens.
                        // Otherwise, currentType and pendingItem are set before the event is
                        // posted, so observers of the event can read them.
                        if (firstLockedItem != null) {
                            val vm = activity.viewModel
                            vm.currentType = activity.viewModel.unlockAllKey
                            vm.pendingItem = firstLockedItem
                            vm.unlockEventLiveData.value = Event(firstLockedItem)
                        }
                    }

                    R.id.flGenerate -> {
                        // Start a new generation only when none is running
                        val job = activity.generateJob
                        if (job == null || !job.isActive) {
                            // Storing the job is what lets repeated taps be ignored while a
                            // generation is running. Because the job is launched in
                            // lifecycleScope, it is cancelled when the activity is destroyed.
                            activity.generateJob = activity.lifecycleScope.launch { activity.onGenerate() }
                        }
                    }

                    R.id.ivClose -> {
                        activity.cancelAndExit()
                    }
                }
            }

            else -> {
                val fragment = target as GenderSelectFragment
                // Dismissing with state loss allowed means the call does not throw when the
                // fragment's state has already been saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
