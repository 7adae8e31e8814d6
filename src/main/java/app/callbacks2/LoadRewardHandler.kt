/*
 * Completes the rewarded unlock flow of AiAssistChatUnlockDialog. A true reward flag in an OK
 * result unlocks and dismisses the dialog, then reports a reward click with the dialog's tracking
 * extras merged into the activity's install info; a false flag shows the dialog's content again.
 * get() gives a load label for a GamAd target.
 */
package app.callbacks2

import app.di.Supplier
import androidx.activity.result.ActivityResult
import com.bralerix.widget.ViewVisibilityUtils
import androidx.activity.result.ActivityResultCallback
import helpers.TrackSpecs
import track.AnalyticsReporter
import track.getInstallInfo
import app.ui.binding.LottieProfileBinding
import aichat.unlock.AiAssistChatUnlockDialog

class LoadRewardHandler(
    @JvmField
    val target: Any,
) : Supplier<Any>, ActivityResultCallback<Any> {
    override fun get(): Any {
        return "load (" + (target as GamAd).label + ")"
    }

    override fun onActivityResult(value: Any) {
        val result = value as ActivityResult
        val resultCode = result.resultCode
        if (resultCode == -1) {
            val data = result.data
            if (data == null) {
                return
            }
            val rewardResult = data.getBooleanExtra("galvedex_reward_result", false)
            if (rewardResult) {
                (target as AiAssistChatUnlockDialog).unlockAndDismiss()
                // The unlock has already happened at this point, so a detached dialog only skips
                // the analytics event.
                val activity = target.getActivity() ?: return
                val trackSpec = (target as AiAssistChatUnlockDialog).buildTrackSpec()
                val installInfo = activity.getInstallInfo()
                for (entry in TrackSpecs.entryIterator(trackSpec)) {
                    entry as Map.Entry<*, *>
                    installInfo.put(entry.key as String, entry.value as String)
                }

                AnalyticsReporter.reportEvent("galvedex_reward", "click", installInfo)
            } else {
                // Without a reward, the content root is made visible again and nothing is
                // reported.
                val root = ((target as AiAssistChatUnlockDialog).binding!! as LottieProfileBinding).contentBinding.root
                ViewVisibilityUtils.show(root)
            }
        }
    }
}
