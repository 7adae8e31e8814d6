package ai.velvovo

import activityresult.ResultCallback
import adpage.AdFragment
import adslots.AdSlots
import analytics.EventLogger
import analytics.TrackParams
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import com.applovin.impl.w3_2
import com.applovin.impl.y3_2
import com.bralerix.plugin.track.TrackSpec
import app.common.resource.DebugFlags
import diyad.DiyRewardAd
import diystate.DiyUnlockState
import diytrack.MibeTroUnlockTracker
import helpers.TrackSpecEntries
import listeners.ListenerDispatcher
import player.PlaybackSource
import player.PlayerListenerSource
import roleads.BannerAds

/**
 * One adapter implements several callback interfaces. Owner's required class depends on which
 * method is called, and a mismatch throws ClassCastException.
 */
class CallbackAdapter(
    val owner: Any
) :
    ResultCallback,
    w3_2.b_2,
    ListenerDispatcher.Event {

    override fun a(o: Any?): Any {
        return y3_2.c(owner as Long, o as Long)
    }

    fun updateAdVisibility(i: Int) {
        (owner as AdFragment).apply {
            // Skips the work once the fragment is detached or has no activity, because the binding
            // and unbind need both.
            if (!isAdded) return@apply
            val activity = activity ?: return@apply
            binding!!.layoutAd.visibility = i
            // Any value other than VISIBLE, such as GONE or INVISIBLE, unbinds the banner.
            if (i == View.VISIBLE) {
                BannerAds.bind(binding!!.adContainer, null)
            } else {
                val ad = AdSlots.Banner.ad
                ad.unbind(binding!!.adContainer, activity)
            }
        }
    }

    override fun invoke(p0: Any?) {
        return (p0 as PlayerListenerSource.PlayerEventListener).onPlaybackSuppressionReasonChanged((owner as PlaybackSource).playbackSuppressionReason)
    }

    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
        (owner as AiVelvoVoDialogFragment).apply {
            // Only RESULT_OK is processed; any other code, including a cancel, is only logged.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    DebugFlags.info(logTag, "launcher: successful")
                    result.data?.let { intent ->
                        val isSuccess = intent.getBooleanExtra("galvedex_reward_result", false)
                        // A missing request extra reads as 0 and is ignored; only request 2
                        // changes unlock state.
                        val request = intent.getIntExtra("request", 0)
                        if (DebugFlags.isDebug) {
                            val msg = "request code = $request, isSuccess = $isSuccess"
                            Log.d(logTag, msg)
                        }
                        if (request == 2) {
                            if (isSuccess) {
                                val liveData = viewModel.bgAiItem
                                liveData.d()?.let { item ->
                                    item.status = 1
                                    liveData.k(item)
                                }
                                refreshUnlockState()
                                MibeTroUnlockTracker.trackRewardSuccess(viewModel.selectedItem.value)
                                context?.let { ctx ->
                                    val enterType =
                                        if (request == 1) {
                                            "reward_video"
                                        } else {
                                            "reward_video_timeout"
                                        }
                                    val trackSpec = TrackSpec().apply {
                                        putExtra("page_name", MibeTroUnlockTracker.pageName)
                                        putExtra("enter_type", enterType)
                                        putExtra("oid", DiyRewardAd.instance.oid)
                                    }
                                    val params = TrackParams.of(ctx)
                                    // Every extra in the spec is copied into the logged params as
                                    // strings.
                                    val iterator = TrackSpecEntries.iterator(trackSpec)
                                    while (iterator.hasNext()) {
                                        val entry = iterator.next() as Map.Entry<*, *>
                                        params.put(entry.key as String?, entry.value as String?)
                                    }
                                    EventLogger.log("galvedex_reward", "click", params)
                                }
                            } else {
                                refreshUnlockState()
                            }
                            // This is reported for both success and failure, after the local state
                            // is refreshed.
                            DiyUnlockState.onRewardResult(isSuccess)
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
