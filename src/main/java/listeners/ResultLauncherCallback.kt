package listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralerix.ai.art.activity.AlleDorResultActivity

/**
 * Result of the Galvedex reward page that the AI art result page opens through rewardSource when
 * the reward ad times out. Only an OK result carrying a true "galvedex_reward_result" counts as
 * rewarded; it then applies the selection as a rewarded ad dismissal does.
 */
class ResultLauncherCallback(private val activity: AlleDorResultActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        if (data.getBooleanExtra("galvedex_reward_result", false)) {
            activity.applySelectionAndReturn()
        }
    }
}
