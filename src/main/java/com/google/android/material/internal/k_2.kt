package com.google.android.material.internal

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import com.facebook.GraphRequest
import com.facebook.internal.d_2
import com.facebook.internal.u_2
import com.facebook.internal.v_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bralerix.ui.weiget.StatusPageView
import config.RemoteConfigState
import crashreport.UncaughtCrashHandler
import flags.RuntimeFlags
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject
import realtime.RealtimeHandler
import remoteconfig.RemoteConfigClient
import reports.ReportFileFilter
import reports.ReportFiles
import reports.ReportUploadCallback
import reports.ShieldReport
import sdk.DataSettings
import sdk.RequestBatch
import sdk.RequestBatchTask
import sdk.SdkConfig
import shield.CrashShieldRegistry
import threadcheck.ThreadCheckState

/**
 * Shared listener: fades views from animation values, sets up crash handling and crash shield
 * reporting when features are enabled, and registers for config updates after a successful task.
 */
class k_2 : l_2.a_2, d_2.a_2, OnCompleteListener<Any> {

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

    override fun a(view: View, animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        view.alpha = alpha
    }

    override fun i(enabled: Boolean) {
        // A false value does nothing here; nothing already enabled is turned off.
        if (enabled) {
            // Locking on the companion makes the check and the install of instance one step, so
            // concurrent calls install only one handler.
            synchronized(UncaughtCrashHandler.Companion) {
                if (DataSettings.isCollectionEnabled()) {
                    // Previous reports are handled on every enabled call while collection is on,
                    // even when the handler is already installed.
                    UncaughtCrashHandler.handlePreviousReports()
                }
                if (UncaughtCrashHandler.instance != null) {
                    Log.w("jh.b", "Already enabled!")
                } else {
                    // The current default handler is read before being replaced and is handed to
                    // the new one.
                    val defaultUEH = Thread.getDefaultUncaughtExceptionHandler()
                    UncaughtCrashHandler.instance = UncaughtCrashHandler(defaultUEH)
                    Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance)
                }
            }
            val crashShieldHandler = d_2.a
            val crashShieldHandlerEnabled = d_2.b(d_2.b_2.CrashShield)
            if (crashShieldHandlerEnabled) {
                RuntimeFlags.crashShieldEnabled = true
                // Shield reports are uploaded only when collection is enabled and u_2.q() returns
                // false.
                if (DataSettings.isCollectionEnabled() && !u_2.q()) {
                    val reportDirectory = ReportFiles.getReportDirectory()
                    if (reportDirectory == null) {
                        // A missing directory or a failed listing yields an empty array, so no
                        // requests are built.
                        arrayOf<File>()
                    } else {
                        reportDirectory.listFiles(ReportFileFilter()) ?: arrayOf()
                    }.iterator().withIndex().also { listOfReports ->
                        val requestList: MutableList<GraphRequest> = ArrayList()
                        for ((_, reportFile) in listOfReports) {
                            val reportSummary = ShieldReport.fromFile(reportFile)
                            // Invalid reports are skipped, and a report whose JSON put fails is
                            // dropped silently while the rest are still sent.
                            if (reportSummary.isValid()) {
                                val params = JSONObject()
                                try {
                                    params.put("crash_shield", reportSummary.toString())
                                    requestList.add(GraphRequest.c_2.h(
                                            null,
                                            String.format(
                                                    "%s/instruments",
                                                    SdkConfig.getApplicationId()
                                            ),
                                            params,
                                            ReportUploadCallback(reportSummary)
                                    ))
                                } catch (ignored: JSONException) {
                                }
                            }
                        }
                        // No batch is created or sent when no report produced a request.
                        if (!requestList.isEmpty()) {
                            val requests = RequestBatch(requestList)
                            v_2.b(requests)
                            // The upload runs on the SDK executor, not on the calling thread.
                            RequestBatchTask(requests).executeOnExecutor(SdkConfig.getExecutor())
                        }
                    }
                }
                val identifiersManager = CrashShieldRegistry.entries
            }
            val sensitiveHandler = d_2.a
            val sensitiveHandlerEnabled = d_2.b(d_2.b_2.ThreadCheck)
            if (sensitiveHandlerEnabled) {
                val manager = ThreadCheckState.value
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
