/*
 * Holds the ad bar's style, icon placement, auto-refresh and load-error retry settings as nullable
 * fields, and derives checked or corrected values from them through computed properties. Derived
 * properties are recomputed on every read and store nothing. The effective... getters replace null
 * with the companion defaults and clamp out-of-range numbers, while the is...Valid flags only
 * report whether the raw value is acceptable. isValid combines only the type, icon style, icon
 * location and icon size checks, so the refresh and retry fields never affect it.
 */
package com.kk.valtara.config

import androidx.annotation.Keep
import random.RandomHelper

//广告条样式完整配置类，存储广告条的样式类型、图标样式、图标位置、 随机配置等核心样式属性
@Keep
data class AdFoldStyle(
    // 广告条样式类型：1=单独关闭广告样式，2=广告徽章广告条收起样式
    val type: Int? = 1,
    // 图标样式 1默认关闭按钮 11下箭头 12上箭头 13向右箭头 14向左箭头
    val iconStyle: Int? = 1,
    // 广告徽章广告条收起样式 时，默认的展开图标位置 1右上角 2左上角 3左下角 4右下角
    val iconLocation: Int? = 1,
    // 可选图标位置范围
    val iconLocationRange: List<Int>? = null,
    // 图标的大小
    val iconSize: Int? = 20,
    // 图标颜色
    val iconColor: String? = null,
    // 图标背景色
    val bgColor: String? = null,
    // 广告位垂直方向边距 默认18
    val marginVertical: Int? = null, // 默认18
    // 广告位水平方向边距 默认8
    val marginHorizontal: Int? = null, // 默认8
    // 广告条消失后首次点击是否展示广告
    val firstClickAd: Int? = 0,
    // 广告条消失后，是否更改收起的样式 默认否
    val changeCollapseStyle: Int? = 0,
    // 是否开启刷新
    val autoRefresh: Int? = 0,
    // 自动刷新间隔 ms 默认3000ms
    val refreshInterval: Long? = 3000L,
    // 自动刷新最大次数
    val maxRefreshCount: Int? = 0,
    // 广告位异常加载重试次数
    val errorRetryCount: Int? = 2,
    // 广告位异常加载重试间隔
    val errorRetryInterval: Long? = 3000L
) {
    /** ====================== 常量（配置汇总）====================== */
    companion object {
        // 广告条样式类型
        const val TYPE_CLOSE_AD = 1          // 单独关闭广告样式
        /**
         * isTypeValid accepts only this value and TYPE_CLOSE_AD, so any other type, null included,
         * makes isValid false.
         */
        const val TYPE_FOLD_STYLE = 2        // 广告徽章广告条收起样式

        // 图标位置：1=右上、2=左上、3=左下、4=右下
        const val ICON_LOCATION_DEFAULT_TOP_RIGHT = 1
        /**
         * Only the four location values 1 to 4 pass isIconLocationValid, and validIconRange drops
         * any range entry outside them.
         */
        const val ICON_LOCATION_TOP_LEFT = 2
        const val ICON_LOCATION_BOTTOM_LEFT = 3
        const val ICON_LOCATION_BOTTOM_RIGHT = 4
        // 图标样式
        const val ICON_STYLE_DEFAULT_CLOSE = 1
        /**
         * Icon style values are not contiguous, so styles 2 to 10 fail isIconStyleValid.
         */
        const val ICON_STYLE_DOWN_ARROW = 11
        const val ICON_STYLE_UP_ARROW = 12
        const val ICON_STYLE_RIGHT_ARROW = 13
        const val ICON_STYLE_LEFT_ARROW = 14
        // 图标默认尺寸
        const val DEFAULT_ICON_SIZE_DP = 20

        // 边距默认值
        const val DEFAULT_MARGIN_VERTICAL = 18f
        const val DEFAULT_MARGIN_HORIZONTAL = 8f
        // 自动刷新最小间隔（合法性校验）
        const val MIN_REFRESH_INTERVAL_MS = 1000L
        // 广告加载异常重试次数默认值
        const val DEFAULT_RETRY_COUNT = 2
        // 广告加载异常重试间隔（ms）默认值
        const val DEFAULT_RETRY_INTERVAL_MS = 3000L
        // 广告加载异常重试次数最大值
        const val MAX_RETRY_COUNT = 5
        // 广告加载异常重试间隔最小值
        const val MIN_RETRY_INTERVAL_MS = 1000L
        // 自动刷新默认配置
        const val DEFAULT_REFRESH_INTERVAL_MS = 3000L
        /**
         * effectiveMaxRefreshCount returns this value when maxRefreshCount is null.
         */
        const val DEFAULT_MAX_REFRESH_COUNT = 0
    }

    /** ====================== 基础配置校验 ====================== */
    // 广告条样式类型是否合法
    val isTypeValid: Boolean
        get() = type == TYPE_CLOSE_AD || type == TYPE_FOLD_STYLE
    // 图标样式是否合法
    val isIconStyleValid: Boolean
        get() = iconStyle in listOf(
            ICON_STYLE_DEFAULT_CLOSE,
            ICON_STYLE_DOWN_ARROW,
            ICON_STYLE_UP_ARROW,
            ICON_STYLE_RIGHT_ARROW,
            ICON_STYLE_LEFT_ARROW
        )
    // 图标位置是否合法（1-4，null不合法）
    val isIconLocationValid: Boolean
        get() = iconLocation in listOf(
            ICON_LOCATION_DEFAULT_TOP_RIGHT,
            ICON_LOCATION_TOP_LEFT,
            ICON_LOCATION_BOTTOM_LEFT,
            ICON_LOCATION_BOTTOM_RIGHT
        )
    //校验图标尺寸是否为正数。
    val isIconSizeValid: Boolean
        get() = (iconSize ?: 0) > 0
    //过滤出图标位置范围内合法的值
    val validIconRange: List<Int>?
        get() = iconLocationRange?.filter { it in listOf(
            ICON_LOCATION_DEFAULT_TOP_RIGHT,
            ICON_LOCATION_TOP_LEFT,
            ICON_LOCATION_BOTTOM_LEFT,
            ICON_LOCATION_BOTTOM_RIGHT
        )}
    // 首次点击广告是否开启
    val isFirstClickAd: Boolean
        get() = (firstClickAd ?: 0) == 1

    // 是否更改收起样式
    val isChangeCollapseStyle: Boolean
        get() = (changeCollapseStyle ?: 0) == 1

    /** ====================== 图标位置随机配置 ====================== */
    // 获取广告位展开图标目标位置（随机/非随机），range为空时回退到iconLocation，再回退到右上角
    val targetIconLocation: Int
        get() {
            // Random mode depends on the raw range being non-empty, not on the filtered one; a
            // range of [5, 9] turns it on but filters to empty and falls through to the fallback
            // below.
            if (isOpenIconLocationRandom) {
                val candidateLocations = validIconRange.orEmpty()
                return if (candidateLocations.isNotEmpty()) {
                    // Each read draws a new value from RandomHelper.random, so two reads of
                    // targetIconLocation can return different corners.
                    candidateLocations.random(RandomHelper.random)
                } else {
                    // The fallback iconLocation is returned without a range check, so a configured
                    // 7 comes back as 7.
                    iconLocation ?: ICON_LOCATION_DEFAULT_TOP_RIGHT
                }
            }
            // With no range configured, null resolves to the top-right corner.
            return iconLocation ?: ICON_LOCATION_DEFAULT_TOP_RIGHT
        }
    // 是否开启图标位置随机（以range是否有值为准）
    val isOpenIconLocationRandom: Boolean
        get() = iconLocationRange?.isNotEmpty() == true

    /** ====================== 自动刷新配置 ====================== */
    // 是否开启自动刷新
    val isAutoRefresh: Boolean
        get() = autoRefresh == 1
    // 校验：最大刷新次数≥0
    val isMaxRefreshCountValid: Boolean
        get() = (maxRefreshCount ?: -1) >= 0
    // 最终最大刷新次数（未配置或负数时返回0）
    val effectiveMaxRefreshCount: Int
        get() = when {
            // A null count means no refreshes by default.
            maxRefreshCount == null -> DEFAULT_MAX_REFRESH_COUNT // 默认0
            // For example, -3 becomes 0, while isMaxRefreshCountValid reports false for the same
            // raw value.
            maxRefreshCount < 0 -> 0   // 负数兜底0
            else -> maxRefreshCount
        }
    // 自动刷新开关取值是否合法（0或1）
    val isAutoRefreshValid: Boolean
        get() = autoRefresh == 0 || autoRefresh == 1

    /** ====================== 最终有效配置（刷新间隔）====================== */
    // 最终有效刷新间隔（未配置用默认值，异常值用最小值）
    val effectiveRefreshInterval: Long
        get() = when {
            // A null interval uses the 3000 ms default.
            refreshInterval == null -> DEFAULT_REFRESH_INTERVAL_MS // 默认3000ms
            // For example, 500 ms or 0 is raised to 1000 ms, while values of 1000 ms or more pass
            // through unchanged.
            refreshInterval < MIN_REFRESH_INTERVAL_MS -> MIN_REFRESH_INTERVAL_MS // 最小1000ms
            else -> refreshInterval
        }


    /** ====================== 广告加载异常重试配置 ====================== */
    // 广告加载异常重试次数（校验+默认值）
    val isRetryCountValid: Boolean
        get() = (errorRetryCount ?: -1) >= 0
    /**
     * The result is always within 0..MAX_RETRY_COUNT, whatever was configured.
     */
    val effectiveRetryCount: Int
        get() {
            // Null is replaced by the default of 2 before clamping.
            var count = errorRetryCount ?: DEFAULT_RETRY_COUNT
            // 数值越界时限制在0到最大值之间
            count = count.coerceIn(0, MAX_RETRY_COUNT)
            // For example, 8 becomes 5, -1 becomes 0, and 3 stays 3.
            return count
        }
    // 广告加载异常重试间隔（校验+默认值）
    val isRetryIntervalValid: Boolean
        get() = (errorRetryInterval ?: 0L) >= MIN_RETRY_INTERVAL_MS
    /**
     * isRetryIntervalValid is false for null, yet this getter still yields a usable 3000 ms in
     * that case.
     */
    val effectiveRetryInterval: Long
        get() = when {
            errorRetryInterval == null -> DEFAULT_RETRY_INTERVAL_MS // 默认3000ms
            // For example, 200 ms is raised to 1000 ms.
            errorRetryInterval < MIN_RETRY_INTERVAL_MS -> MIN_RETRY_INTERVAL_MS // 最小1000ms
            else -> errorRetryInterval
        }

    /** ====================== 整体配置校验 ====================== */
    val isValid: Boolean
        get() = isTypeValid && isIconStyleValid && isIconLocationValid && isIconSizeValid
}
