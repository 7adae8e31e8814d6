/*
 * Receives the reward screen's result for an AiAssistChatRetainDialog. A true reward flag in an OK
 * result claims the reward and reports a click event, while a false flag hides the dialog's
 * dismiss view.
 */
package aichat.unlock

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralerix.widget.hide
import track.AnalyticsReporter
import track.getInstallInfo

class RewardResultListener(
    val activity: AiAssistChatRetainDialog
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val claimKey = "galvedex_reward_result"
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val isSuccess = data.getBooleanExtra(claimKey, false)
            if (isSuccess) {
                activity.claimReward()
                val actCtx = activity.activity
                // The reward is claimed before this check, so a missing activity only skips the
                // analytics event.
                if (actCtx != null) {
                    val spec = activity.buildTrackSpec()
                    val context = actCtx.getInstallInfo()
                    // Tracking extras are added on top of the install info before it is reported.
                    for ((key, value) in spec.getExtras()) {
                        context.put(key, value)
                    }
                    AnalyticsReporter.reportEvent("galvedex_reward", "click", context)
                }
            } else {
                val dismissView = activity.dismissView
                dismissView.root.hide()
            }
        }
    }
}
