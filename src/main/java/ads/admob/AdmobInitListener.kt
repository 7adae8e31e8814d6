/*
 * Handles the completion callback of Mobile Ads initialization, racing a timeout task over a
 * shared AtomicBoolean. Whichever side sets finished first invokes initCallback. When this
 * listener wins, it also removes the timeout task from the ad manager's callbacks. Every
 * completion, including a late one, logs adapter states and an init-cost analytics event.
 */
package ads.admob

import android.util.Log
import ad.telemetry.AdAnalytics
import ad.telemetry.ValueEventBundle
import valtara.ui.DebugFlags
import app.valtara.ValtaRaSdk
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import com.google.gson.b_2
import java.util.concurrent.atomic.AtomicBoolean

class AdmobInitListener(
    val startTimeMillis: Long,
    val timeoutMillis: Long,
    val finished: AtomicBoolean,
    val timeoutTask: InitTimeoutTask,
    val initCallback: b_2
) : OnAdapterInitializationCompleteListener {
    override fun onAdapterInitializationComplete(initializationStatus: InitializationStatus) {
        AdsUtils.initialized.set(false)
        // Gets the time elapsed since startTimeMillis and whether it went past timeoutMillis; both
        // values go into the cost event below.
        val (costMillis, exceedTime) = AdsUtils.elapsedAndExpired(startTimeMillis, timeoutMillis)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "AdmobAdHelper-NextGen initialize completed. totalLatency: ${initializationStatus.totalLatency}")
        }
        initializationStatus.adapterStatusMap.forEach {
            val status = it.value
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", "AdmobAdHelper-NextGen Adapter: ${it.key}, ${status.initializationState}, ${status.latency}, ${status.description}")
            }
        }
        // Only the first of this listener and InitTimeoutTask to flip finished proceeds, so with a
        // shared flag initCallback runs once.
        if (finished.compareAndSet(false, true)) {
            ValtaRaSdk.getAdManager().removeCallbacks(timeoutTask)
            initCallback.a()
        } else {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "AdmobAdHelper-NextGen initialize: SDK callback arrived after experience timeout, ignore completion callback")
            }
        }
        // The cost is recorded even when the callback arrives after the timeout has already fired.
        AdAnalytics.logLazyEvent("admob_init_cost", ValueEventBundle("", costMillis, timeoutMillis, exceedTime))
        if (DebugFlags.enabled) {
            Log.d("ValtaRa:", " AdManager:  initAdMob: Initialized costMillis=$costMillis, exceeded=$exceedTime, timeoutMillis=$timeoutMillis")
        }
    }
}
