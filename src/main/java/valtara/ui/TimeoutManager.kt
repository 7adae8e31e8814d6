/*
 * Schedules and cancels load timeouts for each ad unit on the given Handler. Each timeout is keyed
 * by the unit's value and source and stays in pendingTimeouts until it is cancelled. It runs as an
 * AdLoadRunnable, which receives this manager and the key.
 */
package valtara.ui

import android.os.Handler
import android.util.Log
import com.kk.valtara.config.AdUnit
import java.util.HashMap
import kotlin.random.Random

internal class TimeoutManager(
    private val handler: Handler,
    private val oid: String
) {
    // 存储所有待处理的超时任务
    internal val pendingTimeouts = HashMap<String, Runnable>()

    /**
     * 计划一个超时任务
     */
    fun scheduleTimeout(
        adUnit: AdUnit,
        delegateOid: String?,
        onTimeout: (TimeoutState) -> Unit
    ) {
        // A zero or negative timeout means no timeout is scheduled at all.
        if (adUnit.timeout <= 0) return

        // 在超时时间上追加一段随机缓冲
        val buffer = if (adUnit.timeoutBuffer > 0) {
            // The buffer lies in [0, timeoutBuffer). For example, a timeout of 5000 with a buffer
            // of 1000 gives a total between 5000 and 5999 ms.
            Random.nextLong(adUnit.timeoutBuffer)
        } else 0L

        val totalTimeout = adUnit.timeout + buffer
        val timeoutKey = "${adUnit.value}_${adUnit.source}"

        // Cancelling first means that scheduling the same unit again replaces the earlier timer
        // instead of leaving two running.
        cancelTimeout(adUnit)

        val timeoutRunnable = AdLoadRunnable(
            adUnit = adUnit,
            timeMillis = totalTimeout,
            adId = delegateOid,
            callback = onTimeout,
            cache = this,
            key = timeoutKey
        )

        pendingTimeouts[timeoutKey] = timeoutRunnable
        handler.postDelayed(timeoutRunnable, totalTimeout)

        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "[$oid] Scheduled timeout for ${adUnit.source} ${adUnit.value}: ${totalTimeout}ms")
        }
    }

    /**
     * 取消指定广告的超时任务
     */
    fun cancelTimeout(adUnit: AdUnit) {
        val timeoutKey = "${adUnit.value}_${adUnit.source}"
        val runnable = pendingTimeouts[timeoutKey] ?: return

        handler.removeCallbacks(runnable)
        pendingTimeouts.remove(timeoutKey)

        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "[$oid] Cancelled timeout for ${adUnit.source} ${adUnit.value}")
        }
    }

}
