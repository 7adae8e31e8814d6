package com.kk.valtara.config

import androidx.annotation.Keep

/**
 * Shimmer animation configuration.
 *
 * All values are optional.
 */
@Keep
data class AdShimmerAnim(
    val baseAlpha: Float? = null,
    val highlightAlpha: Float? = null,
    val direction: Int? = null,
    val shape: Int? = null,
    val tilt: Float? = null,
    val intensity: Float? = null,
    val dropoff: Float? = null,
    val durationMs: Long? = null,
    val repeatDelayMs: Long? = null
) {
    /** True if any animation parameter is provided. */
    val hasConfig: Boolean
        get() = baseAlpha != null || highlightAlpha != null || direction != null || shape != null ||
                tilt != null || intensity != null || dropoff != null || durationMs != null || repeatDelayMs != null

    /** True if direction is either null or one of the supported values. */
    val isValidDirection: Boolean
        get() = direction == null || direction in 0..3

    /** True if shape is either null or one of the supported values. */
    val isValidShape: Boolean
        get() = shape == null || shape in 0..1

    /**
     * isValidDirection and isValidShape test the literal ranges 0..3 and 0..1 rather than these
     * constants. A new direction or shape value must also widen those ranges, or it will be
     * reported invalid.
     */
    companion object {
        const val DIRECTION_LEFT_TO_RIGHT: Int = 0
        const val DIRECTION_TOP_TO_BOTTOM: Int = 1
        const val DIRECTION_RIGHT_TO_LEFT: Int = 2
        const val DIRECTION_BOTTOM_TO_TOP: Int = 3

        const val SHAPE_LINEAR: Int = 0
        const val SHAPE_RADIAL: Int = 1
    }
}
