/*
 * Runnable whose kind picks one action on target: 0 registers a d32 built from the e32 monitor as
 * the default network callback, 1 and 2 hand target to static helpers on its own class, 3 lowers
 * ActiveCounter.count by one, and any other kind cancels a Job.
 */
package app.ads

import ads_mobile_sdk.d32
import ads_mobile_sdk.e32
import android.net.ConnectivityManager
import biz.jallevan.mobileads.a1_2
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import counting.ActiveCounter
import kotlinx.coroutines.Job

class TaskRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val monitor = target as e32
                val callback = d32(monitor)
                // Any Throwable from the service lookup or the registration is swallowed, which
                // leaves the callback unregistered.
                try {
                    val systemService = monitor.a.getSystemService("connectivity")
                    (systemService as ConnectivityManager).registerDefaultNetworkCallback(callback)
                } catch (e: Throwable) {
                }
            }

            1 -> {
                a1_2.o(target as a1_2)
            }

            2 -> {
                SmartGridRecyclerView.d(target as SmartGridRecyclerView)
            }

            3 -> {
                val counter = target as ActiveCounter
                counter.count--
            }

            else -> {
                val task = target as Job
                task.cancel(null)
            }
        }
    }
}
