/*
 * Bundles several callback interfaces into one class. Each method casts the shared target to the
 * type it expects: AdResponse for get, String for d, PlayerInfo for invoke and AlleDorEditActivity
 * for onActivityResult. A target of another type makes that method throw ClassCastException. The
 * activity-result path reads a reward flag and a request code from the returned intent, updates
 * the edit screen, reports analytics and passes the outcome to RewardManager.
 */
package app.ui.callbacks2

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.plugin.track.TrackSpec

import helpers.TrackSpecs

import inject.ValueProvider

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback

import listeners.ListenerRegistry

import playback.PlayerInfo

import player.MediaPlayerApi

import result.ResultCallback

import reward.RewardManager

import session.SessionStore

import track.AnalyticsReporter
import track.getInstallInfo

class ActivityResultHandler(@JvmField val target: Any) :
    ResultCallback, com.google.gson.internal.r, ListenerRegistry.Event, ValueProvider {
    override fun get(): Any? {
        return AdResponseAdProcessCallback.m(target as AdResponse)
    }

    /**
     * Never returns; it always throws, building the exception from the target cast to String.
     */
    override fun d(): Any {
        throw com.google.gson.j_2(target as String)
    }

    override fun invoke(p1: Any?) {
        val listener = p1 as MediaPlayerApi.Listener
        // Forwards the player's current suppression reason to the listener passed in.
        listener.onPlaybackSuppressionReasonChanged((target as PlayerInfo).suppressionReason)
    }

    override fun onActivityResult(result: Any?) {
        val data = result as ActivityResult
        // Only a successful result that carries an intent is handled; a cancelled result or a null
        // intent does nothing.
        if (data.resultCode == Activity.RESULT_OK && data.data != null) {
            val intent = data.data
            val isUnlock = intent!!.getBooleanExtra("galvedex_reward_result", false)
            // A missing "request" extra reads as 0 and matches no branch, so only request 2
            // reaches the unlock handling.
            when (val currentRequest = intent.getIntExtra("request", 0)) {
                2 -> {
                    val activity = target as AlleDorEditActivity
                    activity.viewModel.setUnlocked(isUnlock)
                    if (isUnlock) {
                        activity.onUnlockSuccess()
                        // In this branch the request is 2, so the check against 1 fails and
                        // enterType is "reward_video_timeout".
                        val enterType = if (currentRequest == 1) "reward_video" else "reward_video_timeout"
                        val spec = TrackSpec()
                        spec.putExtra("page_name", activity.viewModel.pageName)
                        spec.putExtra("enter_type", enterType)
                        spec.putExtra("oid", SessionStore.current.oid)
                        val trackData = activity.getInstallInfo()

                        // Copies every spec entry into the install-derived track data, casting
                        // each key and value to String.
                        val iterator = TrackSpecs.entryIterator(spec)
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as Map.Entry<*, *>
                            trackData.put(entry.key as String, entry.value as String)
                        }

                        AnalyticsReporter.reportEvent("galvedex_reward", "click", trackData)
                    } else {
                        activity.onUnlockFailed()
                    }

                    // Runs for both success and failure, after the activity has been updated.
                    RewardManager.onRewardResult(isUnlock)
                }
            }
        }
    }
}
