/*
 * Serves two roles through one shared target. As a listener event it passes stored load data to
 * each load listener, and as an activity-result callback it reads a reward outcome from the
 * returned intent for an unlock dialog. On request code 2 it records the outcome in the dialog's
 * view model and hides the status card. On success it also marks the pending item, reports
 * analytics and updates the helper's active flag.
 */
package ai.velvovo

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.resource.LogUtils
import app.mibetro.MibeTroHelper
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.bralerix.plugin.track.TrackSpec
import java.io.IOException
import listeners.ListenerNotifier
import loaddata.LoadData
import loaddata.LoadSource
import loadevents.LoadEventListener
import diy.event.DiyUnlockRwEvent
import track.AnalyticsReporter
import track.getInstallInfo
import helpers.TrackSpecs

class RewardResultHandler : ActivityResultCallback<ActivityResult>, ListenerNotifier.Event<LoadEventListener> {

    // Holds the dialog fragment or the load data, depending on the constructor used.
    val target: Any

    constructor(activityResultCaller: AiUnlockDialogFragment) {
        target = activityResultCaller
    }

    constructor(
        eventInfo: LoadEventListener.EventInfo,
        source: LoadSource,
        data: LoadData,
        error: IOException,
        flag: Boolean
    ) {
        target = data
    }

    /**
     * Only valid for instances built with the load-data constructor.
     */
    override fun invoke(listener: LoadEventListener) {
        listener.onLoadData(target as LoadData)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only valid for instances built with the dialog-fragment constructor.
        val activityResultCaller = target as AiUnlockDialogFragment
        val tag = activityResultCaller.logTag

        if (result.resultCode != Activity.RESULT_OK) {
            LogUtils.logWarn(tag, "launcher: User Canceled")
            return
        }
        LogUtils.logInfo(tag, "launcher: successful")
        // A missing result intent ends handling silently after the success log.
        val data = result.data ?: return

        // Missing extras default to false and 0, so an intent without them skips the branch below.
        val isSuccess = data.getBooleanExtra("galvedex_reward_result", false)

        val requestCode = data.getIntExtra("request", 0)
        if (LogUtils.isDebug) {
            Log.d(tag, "request code = $requestCode, isSuccess = $isSuccess")
        }

        if (requestCode == 2) {
            activityResultCaller.getUnlockViewModel().setRewardResult(isSuccess)
            if (isSuccess) {
                activityResultCaller.getUnlockViewModel().pendingItem.value?.let {
                    // The item is changed in place and then set back into the holder, publishing
                    // it again.
                    it.status = 1
                    activityResultCaller.getUnlockViewModel().pendingItem.value = it
                }

                activityResultCaller.hideStatusCard()

                DiyTrackHelper.trackAiUnlock(activityResultCaller.getUnlockViewModel().selectedItem.value as DiyBgAiItem?)
                activityResultCaller.context?.let {
                    val enterType = if (requestCode == 1) "reward_video" else "reward_video_timeout"
                    val spec = TrackSpec()
                    spec.putExtra("page_name", DiyTrackHelper.pageName)
                    spec.putExtra("enter_type", enterType)
                    spec.putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
                    // Install info supplies the base parameters, and each spec extra is copied on
                    // top with its key and value cast to String.
                    val params = getInstallInfo(it)
                    val iterator = TrackSpecs.entryIterator(spec)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        params.put(entry.key as String, entry.value as String)
                    }
                    AnalyticsReporter.reportEvent("galvedex_reward", "click", params)
                }
            }else{
                activityResultCaller.hideStatusCard()
            }

            // Runs on both success and failure, but only for request code 2.
            MibeTroHelper.setActive(isSuccess)
        }

    }

}
