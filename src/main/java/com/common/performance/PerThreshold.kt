package com.common.performance

/**
 * One level of the remote "device_performance" config: a device is at this level when its
 * memory (in MB) and CPU core count are within the limits, both of them when rule is "all",
 * either one otherwise.
 */
data class PerThreshold(
    val memory: Long? = null,
    val cpu: Int? = null,
    val rule: String? = null
)
