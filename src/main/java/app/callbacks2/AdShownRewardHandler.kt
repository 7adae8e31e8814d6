/*
 * Handles the result of a rewarded unlock started from RalveTraDetailActivity1. When the result is
 * OK and its data carries a true reward flag, it ends the unlock, builds a tracking spec from the
 * page name, entry type and current unlock oid, merges that spec into the activity's install info
 * and reports a reward click. get() instead builds a log label from a GamAd target, so the single
 * target field is cast to whatever type the called method needs.
 */
package app.callbacks2

import app.di.Supplier
import android.util.Log
import androidx.activity.result.ActivityResult
import app.common.resource.DebugFlags
import app.quanenia.UnlockRw
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import androidx.activity.result.ActivityResultCallback
import helpers.TrackSpecs
import track.AnalyticsReporter
import track.getInstallInfo

class AdShownRewardHandler(
    @JvmField
    val target: Any,
) : Supplier<Any>, ActivityResultCallback<Any> {
    override fun get(): Any {
        return "onAdShown (" + (target as GamAd).label + ")"
    }

    override fun onActivityResult(value: Any) {
        val result = value as ActivityResult
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK, so cancelled and other results are ignored.
        if (resultCode == -1) {
            val data = result.data
            if (data == null) {
                return
            }
            val rewardResult = data.getBooleanExtra("galvedex_reward_result", false)
            val request = data.getIntExtra("request", 0)
            // The log tag is read before DebugFlags is checked, so target must be a
            // RalveTraDetailActivity1 even with logging off.
            val tag = (target as RalveTraDetailActivity1).logTag.value as String?
            if (DebugFlags.enabled) {
                Log.d(
                  tag,
                  "request code = $request, isSuccess = $rewardResult"
                )
            }
            if (rewardResult) {
                (target as RalveTraDetailActivity1).onUnlockEnd3(true)
                // Request 1 gives "reward_video"; any other code, including the default 0 when the
                // extra is absent, gives "reward_video_timeout".
                val enterType = if (request == 1) "reward_video" else "reward_video_timeout"
                val trackSpec = TrackSpec()
                var pageName = (target as RalveTraDetailActivity1).getIntent().getStringExtra("page_name")
                if (pageName == null) {
                    pageName = ""
                }
                trackSpec.putExtra("page_name", pageName)
                trackSpec.putExtra("enter_type", enterType)
                trackSpec.putExtra("oid", UnlockRw.current.oid)
                val installInfo = (target as RalveTraDetailActivity1).getInstallInfo()
                // Each tracking extra is copied into the install info, with keys and values cast
                // to String, before the event is sent.
                for (entry in TrackSpecs.entryIterator(trackSpec)) {
                    entry as Map.Entry<*, *>
                    installInfo.put(entry.key as String, entry.value as String)
                }
                AnalyticsReporter.reportEvent("galvedex_reward", "click", installInfo)
            }
        }
    }
}
