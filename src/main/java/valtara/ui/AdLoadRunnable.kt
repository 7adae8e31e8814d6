/*
 * Fires when an ad load times out: it logs a warning, passes the caller a TimeoutState, then drops
 * its own key from the manager's pending timeouts.
 */
package valtara.ui

import adlog.AdLog
import com.kk.valtara.config.AdUnit

internal class AdLoadRunnable(
    private val adUnit: AdUnit,
    private val timeMillis: Long,
    private val adId: String?,
    private val callback: (TimeoutState) -> Unit,
    private val cache: TimeoutManager,
    private val key: String
) : Runnable {

    override fun run() {
        // 使用 Lambda 包裝
        AdLog.w {
            "${describeObject(cache)}: ad load timeout, adId=$adId, unit=$adUnit, timeout=${timeMillis}ms"
        }

        // 呼叫 caller 提供的回撥，推播 TimeoutState
        val state = TimeoutState(adUnit, timeMillis, adId)
        // If the callback throws, the key is never removed from pendingTimeouts.
        callback(state)

        // 從待處理列表中移除
        cache.pendingTimeouts.remove(key)
    }
}
