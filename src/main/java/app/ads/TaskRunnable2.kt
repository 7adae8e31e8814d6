/*
 * Runs one of three jobs picked by taskType, casting payload and argument per job: set a priority
 * and run a task, make a file call, or notify listeners.
 */
package app.ads

import ads_mobile_sdk.sf3
import ads_mobile_sdk.xu0
import android.os.Process
import java.io.File
import listeners.ValueListener
import notifier.ValueNotifier

class TaskRunnable2(val taskType: Int, val payload: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val runnable = argument as Runnable
                val priority = payload as Int
                xu0.a(sf3(priority))
                // The priority is set on the thread executing run, so the wrapped runnable runs at
                // that priority too.
                Process.setThreadPriority(priority)
                runnable.run()
                return
            }
            1 -> {
                com.vungle.ads.internal.session.b_2.a(payload as File, argument as String)
                return
            }
            else -> {
                val listeners = payload as List<ValueListener>
                val notifier = argument as ValueNotifier
                for (listener in listeners) {
                    // currentValue is read once per listener, so a change during the loop reaches
                    // only later listeners; an empty list does nothing.
                    listener.onValueChanged(notifier.currentValue)
                }
                return
            }
        }
    }
}
