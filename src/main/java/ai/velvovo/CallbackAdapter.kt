/*
 * Routes several kinds of callback through one object, where each entry point casts the stored
 * owner to the type it expects, so an instance only works for the callback that matches its owner.
 * The activity-result path runs against an AiVelvoVoDialogFragment. For request 2 with an OK
 * result, it marks the selected item unlocked when the reward succeeded, hides loading, reports
 * analytics and passes the outcome to MibeTroHelper. The other entry points each do one thing:
 * apply a visibility value to a fragment's empty hint, or forward a player's suppression reason to
 * a listener.
 */
package ai.velvovo

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import app.britenix.manage.BritenixManagementFragment
import app.ui.binding.TextArtManagementBinding
import app.mibetro.MibeTroHelper
import app.torrazo.DiyTrackHelper
import com.applovin.impl.w3_2
import com.applovin.impl.y3_2
import com.bralerix.plugin.track.TrackSpec
import app.common.resource.DebugFlags
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import diy.event.DiyUnlockRwEvent
import helpers.TrackSpecs
import track.AnalyticsReporter
import track.getInstallInfo

class CallbackAdapter(
    val owner: Any
) :
    ActivityResultCallback<Any?>,
    w3_2.b_2,
    ListenerSet.Event<Any?> {

    override fun a(o: Any?): Any {
        // Both the owner and the argument must be boxed Long values; any other type throws
        // ClassCastException here.
        return y3_2.c(owner as Long, o as Long)
    }

    /**
     * The value is passed straight through as a View visibility constant, and the owner must be a
     * BritenixManagementFragment.
     */
    fun updateAdVisibility(i: Int) {
        (owner as BritenixManagementFragment).apply {
            // Skips the work once the fragment is detached, because the binding needs its view.
            if (!isAdded) return@apply
            // VISIBLE (the list became empty) shows the empty hint; any other value hides it.
            (binding as TextArtManagementBinding).llEmpty.visibility = i
        }
    }

    override fun invoke(p0: Any) {
        // The reason is read from the player at dispatch time, so each listener gets the player's
        // current value, not one captured earlier.
        return (p0 as Player.Listener).onPlaybackSuppressionReasonChanged((owner as Player).playbackSuppressionReason)
    }

    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
        (owner as AiVelvoVoDialogFragment).apply {
            // Any result code other than RESULT_OK, including a cancel, only logs a warning and
            // leaves loading and unlock state as they were.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    DebugFlags.info(logTag, "launcher: successful")
                    // A null data intent ends handling silently, without hiding loading or
                    // changing the MibeTroHelper flag.
                    result.data?.let { intent ->
                        val isSuccess = intent.getBooleanExtra("galvedex_reward_result", false)
                        val request = intent.getIntExtra("request", 0)
                        if (DebugFlags.isDebug) {
                            val msg = "request code = $request, isSuccess = $isSuccess"
                            Log.d(logTag, msg)
                        }
                        if (request == 2) {
                            if (isSuccess) {
                                // The status is changed on the same item object, then written back
                                // so observers are notified even though the reference is
                                // unchanged. Writing value must happen on the main thread, which
                                // is where activity result callbacks run.
                                val liveData = viewModel.selectedItem as MutableLiveData<DiyBgAiItem>
                                liveData.value?.let { item ->
                                    item.status = 1
                                    liveData.value = item
                                }
                                hideLoading()
                                // This runs after the write, so the tracked item already carries
                                // status 1.
                                DiyTrackHelper.trackAiUnlock(viewModel.selectedItem.value)
                                // With no context, for example after detaching, analytics is
                                // skipped but the unlock and the flag update still happen.
                                context?.let { ctx ->
                                    val enterType =
                                        if (request == 1) {
                                            "reward_video"
                                        } else {
                                            "reward_video_timeout"
                                        }
                                    val trackSpec = TrackSpec().apply {
                                        putExtra("page_name", DiyTrackHelper.pageName)
                                        putExtra("enter_type", enterType)
                                        putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
                                    }
                                    // Every TrackSpec entry is copied over the install info map,
                                    // so a shared key takes the spec's value. A non-String key or
                                    // value throws ClassCastException at the casts.
                                    val params = ctx.getInstallInfo()
                                    val iterator = TrackSpecs.entryIterator(trackSpec)
                                    while (iterator.hasNext()) {
                                        val entry = iterator.next() as Map.Entry<*, *>
                                        params.put(entry.key as String, entry.value as String?)
                                    }
                                    AnalyticsReporter.reportEvent("galvedex_reward", "click", params)
                                }
                            } else {
                                hideLoading()
                            }
                            // This runs for both success and failure of request 2 and passes on
                            // the reward outcome.
                            MibeTroHelper.setActive(isSuccess)
                        }
                    }
                }

                else -> {
                    DebugFlags.warn(logTag, "launcher: User Canceled")
                }
            }
        }
    }
}
