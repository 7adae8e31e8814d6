package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bralerix.ui.weiget.StatusPageView
import config.RemoteConfigState
import java.util.Arrays
import realtime.RealtimeHandler
import remoteconfig.RemoteConfigClient

/**
 * Shared listener: fades views from animation values, sets up crash handling and crash shield
 * reporting when features are enabled, and registers for config updates after a successful task.
 */
class k_2 : MultiViewUpdateListener.Listener, FeatureManager.Callback, OnCompleteListener<Any> {

    companion object {
        /**
         * Maps a nullable Boolean to an Int: 1 for null, 2 for true, 3 for false.
         */
        @JvmStatic
        fun b(b: Boolean?): Int {
            // For example, b(false) returns 3.
            return when (b) {
                null -> 1
                true -> 2
                else -> 3
            }
        }

        /**
         * Returns a string containing `count` equal signs.
         *
         * @throws IllegalArgumentException if `count` is negative
         */
        @JvmStatic
        fun c(count: Int): String {
            require(count >= 0) { "count is negative: $count" }
            // For example, c(3) returns "===" and c(0) returns an empty string.
            if (count == 1) {
                return "="
            }
            if (count != 0 && 1 > Int.MAX_VALUE / count) {
                throw OutOfMemoryError("Repeating 1 bytes String $count times will produce a String exceeding maximum size.")
            }
            val array = CharArray(count)
            Arrays.fill(array, '=')
            return String(array)
        }

        @JvmStatic
        fun d(isTabFeatureNotAvailable: Boolean?, errorContent: StatusPageView) {
            // A null flag throws NullPointerException.
            errorContent.setLoadingVisible(isTabFeatureNotAvailable!!)
        }
    }

    override fun onAnimationUpdate(animator: ValueAnimator, view: View) {
        val alpha = animator.animatedValue as Float
        view.alpha = alpha
    }

    override fun onCompleted(enabled: Boolean) {
        // A false value does nothing here; nothing already enabled is turned off.
        if (enabled) {
            // Sends earlier crash reports when collection is on and installs the crash handler
            // once, in front of the current default handler.
            CrashHandler.enable()
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                // Uploads the stored crash-shield reports (when collection is on and data
                // processing is not restricted) and turns the shield on.
                ExceptionAnalyzer.enable()
                CrashShieldHandler.enable()
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable()
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        // A failed task leaves the remote config state unchanged.
        if (task.isSuccessful) {
            RemoteConfigState.updateStatus = task.isSuccessful
            if (RemoteConfigState.updateStatus) {
                // The listener is registered only once; later successful completions only reapply
                // the config.
                if (RemoteConfigState.remoteConfigValues == null) {
                    val client = RemoteConfigClient.getInstance()
                    val listener = RemoteConfigState.updateListener
                    val handler = client.realtimeHandler
                    // Adding the listener and starting to listen happen under the handler's lock,
                    // so both take effect together for other holders of that lock.
                    val registration = synchronized(handler) {
                        handler.listeners.add(listener)
                        handler.beginListening()
                        RealtimeHandler.Registration()
                    }
                    RemoteConfigState.remoteConfigValues = registration
                }
                RemoteConfigState.applyConfig()
            }
        }
    }

}
