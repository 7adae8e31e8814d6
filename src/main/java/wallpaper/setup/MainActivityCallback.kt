/*
 * Several callbacks for the main screen and wallpaper setup live in one class, each casting the
 * shared target to its own type. The activity result path turns a granted reward into an unlock
 * and an analytics report. The continuation chains the task that a TaskCallable returns.
 * checkNotificationPermission either asks for the notification permission and stops, or goes
 * straight on to the activate popup, and LaunchStage marks 0 and 1 record how far that check got.
 */
package wallpaper.setup

import account.UserAccount
import ads.AdViewHelper
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.download.bridge.ResultHolder
import callback.Invokable
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import common.LauncherUtils
import config.ConfigValues
import navigation.IntentExtras
import io.bidmachine.AdRequest
import io.bidmachine.BidMachineFetcher
import launch.LaunchStage
import task.TaskCallable
import track.AnalyticsReporter
import track.logEvent
import track.getInstallInfo
import helpers.TrackSpecs

class MainActivityCallback(val target: Any) : AdViewHelper.Callback, Continuation<Any?, Any?>,
    ActivityResultCallback<ActivityResult>, Invokable {

    constructor(
        callback: ResultHolder.ResultHolderCallback,
        target: Any,
        l: Long
    ) : this(target) {
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only an OK result that carries an Intent with request code 2 is handled. Any other
        // result code, missing data or request code is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val unlocked: Boolean = data.getBooleanExtra("galvedex_reward_result", false)
                val request: Int = data.getIntExtra("request", 0)

                if (request == 2) {
                    val setup2Fragment = target as WallpaperSetup2Fragment
                    // A false or missing reward extra only refreshes reward visibility, and no
                    // report is sent.
                    if (unlocked) {
                        setup2Fragment.onRewardUnlocked(true)
                        val context = setup2Fragment.activity
                        // If the fragment has no activity, the unlock still applies but nothing is
                        // reported.
                        if (context != null) {
                            val enterType = if (request == 1) {
                                "reward_video"
                            } else {
                                "reward_video_timeout"
                            }
                            val spec = TrackSpec()
                            spec.putExtra("page_name", IntentExtras.getPageName(context.intent, ""))
                            spec.putExtra("enter_type", enterType)
                            spec.putExtra("oid", UserAccount.oid)
                            // Copy every extra of the spec into the event parameters
                            val trackContext = getInstallInfo(context)
                            val iterator = TrackSpecs.entryIterator(spec)
                            while (iterator.hasNext()) {
                                val entry = iterator.next() as Map.Entry<*, *>
                                // Keys and values are cast to String?, so each spec extra is
                                // expected to be a string or null.
                                trackContext.put(entry.key as String?, entry.value as String?)
                            }
                            AnalyticsReporter.reportEvent("galvedex_reward", "click", trackContext)
                        }
                    } else {
                        setup2Fragment.updateRewardVisibility()
                    }
                }
            }
        }
    }

    override fun get(): Any? {
        return BidMachineFetcher.b(target as AdRequest)
    }

    override fun invoke(o: Any?) {
        o as ResultHolder
    }

    override fun then(task: Task<Any?>): Any? {
        // The finished task's own result is not read. The continuation returns whatever Task the
        // TaskCallable produces, which chains that task after the first.
        return (target as TaskCallable).call() as Task<*>?
    }

    fun checkNotificationPermission() {
        LaunchStage.mark(0)
        val activity = target as MainActivity

        if (ConfigValues.matches("system_notification", "key", "system_notification", "1", true)) {
            val sdkInt = Build.VERSION.SDK_INT
            // POST_NOTIFICATIONS is a runtime permission only from API 33. On SDK 32 or lower, or
            // when the permission is already granted, the code falls through to stage 1.
            if (sdkInt >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                LauncherUtils.launch(activity.notificationPermissionLauncher, "android.permission.POST_NOTIFICATIONS")
                val spec = TrackSpec()
                spec.putExtra("sdk_int", sdkInt.toString())
                logEvent("notification_popup", "show", spec)
                // Returning here skips stage 1 and the activate popup while the permission dialog
                // is shown.
                return
            }
        }
        LaunchStage.mark(1)
        activity.tryShowActivatePopup()
    }
}
