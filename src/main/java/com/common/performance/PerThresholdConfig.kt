package com.common.performance

/**
 * The remote "device_performance" config, read with Gson: enable is 1 when it applies,
 * thresholds holds the "low" and "mid" levels, and features maps each level to the features
 * (name to 1 for on) that run at that level.
 */
data class PerThresholdConfig(
    val enable: Int? = null,
    val thresholds: Map<String, PerThreshold>? = null,
    val features: Map<String, Map<String, Int>>? = null
)
