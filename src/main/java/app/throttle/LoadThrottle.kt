/*
 * Decides whether an ad unit may load while another load is in progress. After a skip it opens a
 * window of delayMillis and schedules a single delayed message that hands the skip reason to
 * callback on the main looper.
 */
package app.throttle

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.ads.loadgate.LoadGate
import com.kk.valtara.config.AdUnit

class LoadThrottle(val delayMillis: Long) : LoadGate {

    private companion object {
        const val MSG_LOAD = 1
    }

    var callback: ((String?) -> Unit)? = null

    /**
     * Set on each skip. Starting at 0 places the first check outside the window, unless
     * elapsedRealtime is still below delayMillis.
     */
    var lastShownTime = 0L
    val handler = Handler(Looper.getMainLooper(), ThrottleMessageCallback(this))

    override fun shouldLoad(loadedAdUnit: AdUnit, loadingAdUnits: ArrayList<AdUnit>): Boolean {
        val elapsedRealTime = SystemClock.elapsedRealtime()
        // Example: delayMillis 5000, skip at 1000, check at 3000 with loading priorities [2,3]. A
        // unit of priority 4 loads; a unit of priority 3 is refused.
        val showInInterval = elapsedRealTime - lastShownTime < delayMillis
        val ret = if (showInInterval && !loadingAdUnits.isEmpty()) {
            // 已有正在加载的广告单元，优先级高会抢先加载，优先级低的需要跳过
            loadingAdUnits.all { it.priority < loadedAdUnit.priority }
        } else {
            true
        }
        if (ret) {
            // Accepting a load cancels the pending delayed callback.
            handler.removeMessages(MSG_LOAD)
        }
        return ret
    }

    override fun onSkipped(reason: String?) {
        lastShownTime = SystemClock.elapsedRealtime()
        // Only the latest skip's reason is delivered, with the delay measured from that skip.
        handler.removeMessages(MSG_LOAD)
        val msg = Message.obtain(handler, MSG_LOAD)
        msg.obj = reason
        handler.sendMessageDelayed(msg, delayMillis)
    }
}
