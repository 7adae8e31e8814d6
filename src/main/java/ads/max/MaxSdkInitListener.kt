/*
 * Handles the AppLovin SDK's init callback: it measures how long init took, and only if it wins
 * the shared flag does it cancel the pending handler on the ad manager and report success through
 * the callback.
 */
package ads.max

import app.media.TaskRunnable
import ad.control.ApplovinInitCallback
import ad.telemetry.AdAnalytics
import ad.telemetry.ValueEventBundle
import app.valtara.ValtaRaSdk
import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import java.util.concurrent.atomic.AtomicBoolean

internal class MaxSdkInitListener(
    val timeElapsedMs: Long,
    val isOnMainThread: AtomicBoolean,
    val handler: TaskRunnable,
    val callback: ApplovinInitCallback
) : AppLovinSdk.SdkInitializationListener {

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        val (initCostMs, durationFlag) = MaxAdUtils.getApplovinInitDuration(timeElapsedMs)
        // If the flag is already true, another path has claimed init and this callback only logs a
        // debug message; the cost event below is sent either way.
        val compareAndSet = isOnMainThread.compareAndSet(false, true)
        if (compareAndSet) {
            ValtaRaSdk.getAdManager().removeCallbacks(handler)
            callback.onInitialized()
        } else {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d(
                    "ValtaRa",
                    "MaxAdHelper initialize: --- AppLovin callback arrived after experience timeout. ignore ---"
                )
            }
        }
        AdAnalytics.logLazyEvent("applovin_init_cost", ValueEventBundle("", initCostMs, 0L, durationFlag))
    }
}
