/*
 * One adapter serves several callbacks, each casting the shared target to a different type, so an
 * instance only serves the callback that matches the object it was built with. It sets video frame
 * timing from a display's refresh rate, maps a value through an AppLovin call, and handles the
 * unlock permission result for AiUnlockDialogFragment. After a remote config fetch it also drops
 * the target's keys from the stored values and notifies the update listeners.
 */
package wallpaper.setup

import android.app.Activity
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import remoteconfig.RemoteConfigStore
import com.applovin.impl.m5_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tallatro.gwp.BritenixWallpaperRepo
import log.Logger
import mapping.Mapper
import video.VideoFrameReleaseHelper

class DisplayRefreshCallback(val target: Any) : Mapper, OnCompleteListener<Any?>,
    ActivityResultCallback<ActivityResult> {

    fun updateFrameReleaseTime(display: Display?) {
        target as VideoFrameReleaseHelper
        if (display != null) {
            // At 60 Hz, 1E9 / 60 truncates to 16,666,666 ns per frame, and the offset is 80
            // percent of that, 13,333,332 ns.
            val defaultDisplayPeriod = (1E9 / display.refreshRate).toLong()
            target.refreshPeriodNs = defaultDisplayPeriod
            target.releaseOffsetNs = defaultDisplayPeriod * 80L / 100L
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            target.refreshPeriodNs = -9223372036854775807L
            target.releaseOffsetNs = -9223372036854775807L
        }
    }

    override fun apply(o1: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.d(target as com.applovin.impl.sdk.ad.b_2, o1 as m5_2?)
    }

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        target as AiUnlockDialogFragment
        when(resultCode) {
            Activity.RESULT_OK -> {
                BritenixWallpaperRepo.registerPush1stInstall(target.requireContext().applicationContext)
                target.onUnlockFinished(0)
            }
            else -> {
                // Any result other than RESULT_OK, including a cancel, only clears the pending
                // flag, and no unlock happens.
                target.viewModel.permissionPending.value = false
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // A failed task removes nothing and notifies no one.
        if (task.isSuccessful) {
            val configValues = RemoteConfigStore.configValues
            if (configValues.isNotEmpty()) {
                target as Set<String>
                target.forEach {
                    configValues.remove(it)
                }
            }
            val updateListeners = RemoteConfigStore.updateListeners
            if (updateListeners.isNotEmpty()) {
                // Listeners are called from a copy, so the registry can change during onUpdate
                // without affecting this pass.
                updateListeners.toList().forEach {
                    it.onUpdate()
                }
            }
        }
    }
}
