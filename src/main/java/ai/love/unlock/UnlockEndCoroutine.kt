/*
 * Finishes an unlock on the detail screen. If nothing was unlocked, it only refreshes visibility.
 * Otherwise it records progress with SolreRaManager and then does one of two things: it closes the
 * screen with a success toast, or, for option 0 below its reward target, shows the count and
 * target on the unlock button. Either way it reports the popup to the view model.
 */
package ai.love.unlock

import ai.assist.role.SolreRaManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import e90.ToastUtils
import com.bralerix.utils.app.PrefUtils

class UnlockEndCoroutine(
    private val unlocked: Boolean,
    private val activity: SolreRaDetailActivity,
) {
    suspend fun run() {
        if (!unlocked) {
            activity.updateVisibility()
            return
        }

        // This runs for every unlocked result, whatever option is selected, and before any toast
        // or finish.
        SolreRaManager.updateUnlockProgress(
            activity.selectedIndex,
            activity.rewardAdNumber,
            activity.unlockNumber,
            activity.unlockTime
        )

        // Option 0 depends on the stored reward count. Other types finish at once.
        if (activity.selectedIndex == 0) {
            var count = PrefUtils.getInt("key_ai_love_reward_count", 0)
            // With rewardAdNumber 3, a stored count of 3 or more closes the screen, while a count
            // of 2 leaves it open and the button shows 2 and 3.
            if (count >= activity.rewardAdNumber) {
                ToastUtils.show(R.string.unlock_successfully)
                activity.finish()
            } else {//未达到最大奖励值时
                activity.binding!!.btnUnlock.setContent(
                    String.format(
                        activity.getString(R.string.ai_love_get_now1),
                        count,
                        activity.rewardAdNumber
                    )
                )
            }
            // Reported count is kept within 1..rewardAdNumber
            count = if (count > activity.rewardAdNumber) activity.rewardAdNumber else count
            // The upper bound is applied first, so a count of 0 becomes 1 and 5 with target 3
            // becomes 3; with rewardAdNumber 0 the result is still 1.
            count = if (count < 1) 1 else count
            activity.viewModel.trackUnlockPopup(activity.rewardAdNumber, count, "time")
        } else {
            ToastUtils.show(R.string.unlock_successfully)
            activity.finish()


            // Other options are reported as one of one with the "number" label. The report runs
            // after finish(), which only asks the activity to close and does not stop this method.
            activity.viewModel.trackUnlockPopup(1, 1, "number")
        }
    }
}
