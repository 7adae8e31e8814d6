/*
 * Keeps process-wide resource state: a MemoryInfo snapshot refreshed at most once a minute, the
 * device's total memory, and the active threshold config and limit level that isFeatureEnabled
 * reads under LOCK. getTotalDeviceMemory takes its value from getMemoryInfo, and isUnderLimit
 * checks measured memory in bytes and CPU against a PerThreshold.
 */
package performance.threshold

import android.app.ActivityManager
import android.content.Context
import com.common.performance.PerThreshold
import com.common.performance.PerThresholdConfig
import com.moloco.sdk.service_locator.g_2

internal object ResourceMonitor {
    @Volatile var cachedMemoryInfo: ActivityManager.MemoryInfo? = null
    @Volatile var lastMemoryUpdateTime: Long = 0L

    @Volatile var totalDeviceMemory: Long = 0L

    @Volatile var currentConfig: PerThresholdConfig? = null
    /**
     * A level other than "low" or "mid", such as this default, leaves isFeatureEnabled with no
     * feature map, so every feature reads as disabled.
     */
    @Volatile var currentLimitLevel: String = "unknown"

    internal const val LIMIT_LEVEL_LOW = "low"
    internal const val LIMIT_LEVEL_MID = "mid"

    val LOCK = Any()

    init {
        lazy(g_2(4))
    }

    // Cached for one minute; refreshed under the lock with a second check.
    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo? {
        val currentTime = System.currentTimeMillis()
        if (cachedMemoryInfo == null || currentTime - lastMemoryUpdateTime > 60_000L) {
            synchronized(LOCK) {
                if (cachedMemoryInfo == null || currentTime - lastMemoryUpdateTime > 60_000L) {
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    // Without an ActivityManager, the empty MemoryInfo is still cached and
                    // timestamped, so its zero fields are returned for the next minute.
                    cachedMemoryInfo = ActivityManager.MemoryInfo().apply {
                        activityManager?.getMemoryInfo(this)
                    }
                    lastMemoryUpdateTime = currentTime
                }
            }
        }

        return cachedMemoryInfo
    }

    fun getTotalDeviceMemory(context: Context): Long {
        if (totalDeviceMemory > 0L) return totalDeviceMemory
        return synchronized(LOCK) {
            if (totalDeviceMemory <= 0L) {
                // LOCK is reentrant, so calling getMemoryInfo while holding it does not deadlock.
                // A zero result is not kept, so the next call tries again.
                totalDeviceMemory = getMemoryInfo(context)?.totalMem ?: 0L
            }
            totalDeviceMemory
        }
    }

    fun hasLimits(config: PerThreshold): Boolean =
        ((config.memory ?: 0L) > 0L && (config.cpu ?: 0) > 0)

    // The configured memory limit is in megabytes.
    fun isUnderLimit(config: PerThreshold, memory: Long, cpu: Int): Boolean {
        val maxMemoryBytes = (config.memory ?: 0L) * 1024 * 1024
        val maxCpu = config.cpu ?: 0

        val belowMemoryLimit = memory <= maxMemoryBytes
        val belowCpuLimit = cpu <= maxCpu

        // For a 512 MB limit, maxMemoryBytes is 536,870,912. Any rule except "all", including
        // null, passes when either check passes.
        return when (config.rule ?: "any") {
            "all" -> belowMemoryLimit && belowCpuLimit
            else -> belowMemoryLimit || belowCpuLimit
        }
    }

}
