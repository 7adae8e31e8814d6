/*
 * Runs one of several actions on a single target, with kind choosing the action when the runnable
 * executes. The target is cast to the type that kind expects, so a mismatched target and kind fail
 * with a ClassCastException at run time. Any kind outside 0 to 5 takes the player control view
 * case.
 */
package app.media

import ads_mobile_sdk.xn3
import ads_mobile_sdk.yn3
import ai.art.ProgressTicker
import android.app.AppOpsManager
import android.view.View
import androidx.fragment.app.p0_2
import com.applovin.impl.y1_2
import io.bidmachine.media3.ui.PlayerControlView
import java.util.ArrayList

class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as ProgressivePeriod).finishPrepare()
            1 -> p0_2.c(4, target as ArrayList<View>)
            2 -> (target as ProgressTicker).invoke()
            3 -> {
                // This cast sits outside the try, so a wrong target type still throws.
                val monitor = target as yn3
                val watcher = xn3(monitor)
                try {
                    // Errors from looking up the app-ops service, casting it or calling
                    // startWatchingActive are caught and dropped.
                    val systemService = monitor.b.getSystemService("appops")
                    (systemService as AppOpsManager).startWatchingActive(yn3.h, monitor.c, watcher)
                } catch (e: Throwable) {
                    // Watching is optional; failures are ignored
                }
            }
            4 -> com.applovin.impl.sdk.g_2.a(target as com.applovin.impl.sdk.g_2)
            5 -> y1_2.h(target as y1_2)
            else -> (target as PlayerControlView).o()
        }
    }
}
