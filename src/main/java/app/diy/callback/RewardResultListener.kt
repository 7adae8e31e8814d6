/*
 * Serves two roles for the same activity object. As a listener event, invoke passes the activity's
 * current loading flag to a player listener. As an activity result callback, it reads the reward
 * page's result. On a granted reward, it unlocks the completion activity and reports a reward
 * click with install info plus page, entry type and oid.
 */
package app.diy.callback

import androidx.activity.result.ActivityResultCallback
import android.util.Log
import androidx.activity.result.ActivityResult
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.bralerix.plugin.track.TrackSpec
import app.debug.DebugConfig
import diy.event.DiyUnlockRwEvent
import playerutil.ListenerSet
import player.PlaybackSource
import player.PlayerListenerSource
import track.AnalyticsReporter
import track.getInstallInfo

/**
 * As a listener event, activity must be a PlaybackSource. For a rewarded result, it must be a
 * TorraZoCompleteActivity.
 */
class RewardResultListener(val activity: Any) : ActivityResultCallback<Any?>,
    ListenerSet.Event {
    override fun invoke(arg: Any?) {
        val listener = arg as PlayerListenerSource.EventListener
        val loadingState = activity as PlaybackSource
        // Sends the value of isLoading at the time of the call.
        listener.onIsLoadingChanged(loadingState.isLoading)
    }

    override fun onActivityResult(arg: Any?) {
        val result = arg as ActivityResult
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            val data = result.data
            data?.let {
                // This shadows the outer result; a missing extra counts as no reward.
                val result = it.getBooleanExtra("galvedex_reward_result", false)
                val requestCode = it.getIntExtra("request", 0)
                val message = RequestResultLog(requestCode, result)
                // message is only invoked when debug logging is on.
                if (DebugConfig.enabled) {
                    Log.d("TorraZoComplete", message().toString())
                }
                if (result) {
                    val activity = activity as TorraZoCompleteActivity
                    activity.setUnlocked(true)
                    // requestCode 1 gives "reward_video"; any other value, including 0 for a
                    // missing extra, gives "reward_video_timeout".
                    val enterType = if (requestCode == 1) "reward_video" else "reward_video_timeout"
                    val spec = TrackSpec()
                    spec.putExtra("page_name", DiyTrackHelper.pageName)
                    spec.putExtra("enter_type", enterType)
                    spec.putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
                    val params = activity.getInstallInfo()
                    // The spec's extras are copied into the install-info params before the report
                    // is sent.
                    for (entry in spec.getExtras()) {
                        params.put(entry.key, entry.value)
                    }
                    AnalyticsReporter.reportEvent(
                        "galvedex_reward",
                        "click",
                        params
                    )
                }
            }
        }
    }
}
