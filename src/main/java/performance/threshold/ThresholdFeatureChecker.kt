package performance.threshold

// A feature counts as enabled when the config for the current limit level maps it to 1.
fun String.isFeatureEnabled(): Boolean {
    // The limit level and the config are read together under LOCK.
    return synchronized(ResourceMonitor.LOCK) {
        // Any other level, including the initial "unknown", disables every feature.
        val featureMap = when (ResourceMonitor.currentLimitLevel) {
            ResourceMonitor.LIMIT_LEVEL_LOW -> ResourceMonitor.currentConfig?.features?.get("low")
            ResourceMonitor.LIMIT_LEVEL_MID -> ResourceMonitor.currentConfig?.features?.get("mid")
            else -> null
        }

        // A missing config, map or key gives false.
        featureMap?.get(this) == 1
    }
}

/**
 * The same check for callers that name the feature as an argument.
 */
object ThresholdFeatureChecker {
    @JvmStatic
    fun isFeatureEnabled(feature: String): Boolean = feature.isFeatureEnabled()
}
