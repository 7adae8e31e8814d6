/*
 * Runnable that runs when initialization takes too long. If it sets completed before the
 * completion listener does, it invokes callback; otherwise it does nothing.
 */
package ads.admob

import android.util.Log
import valtara.ui.DebugFlags
import com.google.gson.b_2
import java.util.concurrent.atomic.AtomicBoolean

class InitTimeoutTask(
    val completed: AtomicBoolean,
    val callback: b_2,
    val timeoutMillis: Long
) : Runnable {
    override fun run() {
        if (completed.compareAndSet(false, true)) {
            if (DebugFlags.enabled) {
                Log.w(
                    "ValtaRa",
                    "AdmobAdHelper-NextGen initialize: no completed callback within timeout window, notify init callback at ${timeoutMillis}ms"
                )
            }
            callback.a()
        }
    }
}
