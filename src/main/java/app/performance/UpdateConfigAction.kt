/*
 * Stores a threshold config in ResourceMonitor and, under its lock, rates the device as low, mid
 * or high by memory and core count. The level is unknown when the config or the device data is
 * unusable.
 */
package app.performance

import app.bootstrap.AppContextHolder
import com.common.performance.PerThresholdConfig
import performance.threshold.ResourceMonitor

class UpdateConfigAction(
    private val config: PerThresholdConfig?
) {
    fun update() {
        val context = AppContextHolder.instance.context
        ResourceMonitor.let {
            // Both fields are written while holding LOCK, so the config and its level change
            // together.
            synchronized(it.LOCK) {
                it.currentConfig = config
                val c = config
                if (c == null || c.enable != 1 || c.thresholds.isNullOrEmpty() || c.features.isNullOrEmpty()) {
                    it.currentLimitLevel = "unknown"
                    return
                }
                val totalMem = it.getTotalDeviceMemory(context)
                val cores = Runtime.getRuntime().availableProcessors()
                if (totalMem <= 0 || cores <= 0) {
                    it.currentLimitLevel = "unknown"
                    return
                }
                // The mid threshold is only consulted when the low one is valid but not met.
                var newLevel = "unknown"
                val low = c.thresholds?.get("low")
                // If low is met, the level is low. If not, a valid mid that is met gives mid, and
                // one that is not met gives high. An invalid low, or an invalid mid after an unmet
                // low, leaves the level unknown.
                if (low != null && it.hasLimits(low)) {
                    if (it.isUnderLimit(low, totalMem, cores)) {
                        newLevel = "low"
                    } else {
                        val mid = c.thresholds?.get("mid")
                        if (mid != null && it.hasLimits(mid)) {
                            newLevel = if (it.isUnderLimit(mid, totalMem, cores)) "mid" else "high"
                        }
                    }
                }
                it.currentLimitLevel = newLevel
            }
        }
    }
}
