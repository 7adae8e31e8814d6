/*
 * Dispatches five kinds of callbacks by kind, casting target and value to what each branch needs.
 * Every other kind refreshes the fragment. Kind 1 returns its call's result, and the others return
 * Unit.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import androidx.lifecycle.lifecycleScope
import com.bralerix.ui.main1.activity.Main1Activity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import coroutines.CoroutineLauncher
import app.sticker.list.StickerListFragment
import tasks.TaskContinuation
import ralvetra.RalveTraFragment

class UiValueCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val position = value as Int
                val dialog = target as UnlockMultiRewardDialog
                // The position is stored before onPositionSelected runs, so the dialog's field
                // already holds it during that call.
                dialog.selectedPosition = position
                dialog.onPositionSelected(position)
                Unit
            }

            // The result of e() is returned as is, not replaced with Unit.
            1 -> (target as com.moloco.sdk.acm.db.e_2).e(value as TaskContinuation)

            2 -> {
                val activity = target as Main1Activity
                // The task is launched in the activity's lifecycleScope, so it is tied to the
                // activity's lifecycle. The value is not used.
                CoroutineLauncher.launch(activity.lifecycleScope, null, null, Main1Activity.CallbackTask(activity, null), 3)
                Unit
            }

            3 -> {
                val error = value as Boolean
                val fragment = target as StickerListFragment
                StatusPageView.updateErrorVisibility(error, fragment.requireBinding().statusPageView)
                Unit
            }

            else -> {
                (target as RalveTraFragment).refresh()
                Unit
            }
        }
    }
}
