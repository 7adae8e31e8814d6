/*
 * Holds three optional field-name settings for floor-probe reporting, and checks that each value
 * that is set is not blank.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

/**
 * 地板探测上报的字段映射配置。
 *
 * @property instanceNamePrefix 网络实例名前缀。
 * @property credentialsParameterKey 探测结果中「参数计数类」字段的名称。
 * @property credentialsFloorKey 探测结果中「布尔类」字段的名称。
 */
@Keep
data class AdFloorProbeConfig(
    val instanceNamePrefix: String? = null,
    val credentialsParameterKey: String? = null,
    val credentialsFloorKey: String? = null,
) {
    /**
     * Null counts as valid here. Any field that is whitespace only makes the whole config invalid:
     * a prefix of "  " fails, while a null prefix with non-blank keys passes.
     */
    internal fun isValid(): Boolean {
        // 每个字段要么为 null，要么不能是空白字符串
        val prefixOk = instanceNamePrefix == null || instanceNamePrefix.isNotBlank()
        val paramOk = credentialsParameterKey == null || credentialsParameterKey.isNotBlank()
        val floorOk = credentialsFloorKey == null || credentialsFloorKey.isNotBlank()
        return prefixOk && paramOk && floorOk
    }
}
