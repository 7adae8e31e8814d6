/*
 * Serves one target as three callbacks. Window insets are passed on to SearchView.a and returned
 * unchanged, get() builds an interstitial load failure message from a NetworkAdUnit, and activity
 * results drive the reward flow of AiAssistChatUnlock3Dialog. That flow either grants the reward
 * and reports a reward click with merged tracking extras, or shows the unlock button again when no
 * reward was given.
 */
package app.callbacks2

import app.di.Supplier
import android.view.View
import androidx.activity.result.ActivityResult
import app.ui.viewtree.InsetsListener
import app.ui.viewtree.WindowInsetsCompat
import com.google.android.material.search.SearchView
import androidx.activity.result.ActivityResultCallback
import io.bidmachine.NetworkAdUnit
import helpers.TrackSpecs
import track.AnalyticsReporter
import track.getInstallInfo
import aichat.unlock.AiAssistChatUnlock3Dialog

class RewardResultHandler(
    @JvmField
    val target: Any,
) : Supplier<Any>, InsetsListener, ActivityResultCallback<Any> {
    override fun onApplyWindowInsets(
      v: View?,
      windowInsets: WindowInsetsCompat?,
    ): WindowInsetsCompat? {
        SearchView.a(target as SearchView, windowInsets)
        return windowInsets
    }

    override fun get(): Any {
        return "Fail to load interstitial (Can't find reserved GAMAd by network ad unit id - " + (target as NetworkAdUnit).id + ")"
    }

    override fun onActivityResult(value: Any) {
        val result = value as ActivityResult
        val resultCode = result.resultCode
        // Only an OK result with non-null data is handled; anything else leaves the dialog as it
        // is.
        if (resultCode == -1) {
            val data = result.data
            if (data == null) {
                return
            }
            val rewardResult = data.getBooleanExtra("galvedex_reward_result", false)
            if (rewardResult) {
                (target as AiAssistChatUnlock3Dialog).onRewardGranted()
                // With no attached activity, the reward stays granted but no event is reported.
                val activity = target.activity ?: return
                val trackSpec = target.buildTrackSpec()
                val installInfo = activity.getInstallInfo()
                for (entry in TrackSpecs.entryIterator(trackSpec)) {
                    entry as Map.Entry<*, *>
                    installInfo.put(entry.key as String, entry.value as String)
                }
                AnalyticsReporter.reportEvent("galvedex_reward", "click", installInfo)
            } else {
                (target as AiAssistChatUnlock3Dialog).showUnlockButton()
            }
        }
    }
}
