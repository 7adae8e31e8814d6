/*
 * Builds process details for crash reports from the activity manager's list of running processes.
 * getCurrentProcessDetails looks up the current pid in that list and, if the pid is absent, builds
 * a fallback entry whose name depends on the API level.
 */
package crashreport

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessInfoUtils {
    /**
     * Fallback entries are always marked non-default, and importance defaults to 0.
     */
    fun createProcessDetails(processName: String, pid: Int, importance: Int = 0): ProcessDetails {
        return ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(false)
            .build()
    }

    fun getRunningProcessDetails(context: Context): List<ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName
        val runningAppProcesses =
            context.getSystemService(Context.ACTIVITY_SERVICE)?.let {
                return@let (it as? ActivityManager)?.runningAppProcesses
            }
                ?: emptyList()
        // Only processes with this app's uid are kept, and the one whose name equals the app's
        // processName is flagged as the default.
        return runningAppProcesses.filterNotNull().filter { it.uid == myUid }
            .map {
                ProcessDetails.builder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == myProcessName)
                    .build()
            }
    }

    fun getCurrentProcessDetails(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        return getRunningProcessDetails(context).find { it.pid == myPid }
            ?: createProcessDetails(
                when {
                    // Above API 33 the name comes from Process.myProcessName; from API 28 through
                    // 33 it comes from Application.getProcessName, with empty used for null; older
                    // versions get an empty name.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                        Process.myProcessName()
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                        Application.getProcessName() ?: ""
                    }

                    else -> {
                        ""
                    }
                },
                myPid
            )
    }
}
