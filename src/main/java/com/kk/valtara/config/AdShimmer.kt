package com.kk.valtara.config

import androidx.annotation.Keep

/**
 * Shimmer (skeleton) configuration.
 *
 * - [enabled] uses tri-state semantics:
 *   - `null` => not set
 *   - `0` => explicitly disabled
 *   - `1` => explicitly enabled
 * - Loader UI customization (background/icon/title/desc/cta) is optional.
 */
@Keep
data class AdShimmer(
    val enabled: Int? = DISABLED,
    val delayMs: Long? = null,
    val minShowMs: Long? = null,
    val revealFadeMs: Long? = null,

    // Loader UI (optional)
    val bgColor: String? = null,
    val bgRadius: Int? = null,
    val iconColor: String? = null,
    val iconRadius: Int? = null,
    val titleColor: String? = null,
    val titleRadius: Int? = null,
    val descColor: String? = null,
    val descRadius: Int? = null,
    val ctaColor: String? = null,
    val ctaRadius: Int? = null,

    /** Shimmer animation customization (optional). */
    val anim: AdShimmerAnim? = null
) {
    /** Returns true if shimmer is explicitly enabled (`enabled == 1`). */
    val isShimmerEnabled: Boolean
        get() = enabled == ENABLED

    /**
     * Returns true if [enabled] holds a valid value.
     * Only `enabled == 1` or `enabled == 0` are treated as valid.
     */
    val isValidEnabled: Boolean
        get() = enabled == ENABLED || enabled == DISABLED

    /** Effective delay before showing shimmer (defaults to 100ms, clamped to >= 0). */
    val effectiveDelayMs: Long
        get() = (delayMs ?: DEFAULT_DELAY_MS).coerceAtLeast(0L)

    /** Effective min show time (defaults to 300ms, clamped to >= 0). */
    val effectiveMinShowMs: Long
        get() = (minShowMs ?: DEFAULT_MIN_SHOW_MS).coerceAtLeast(0L)

    /** Effective reveal fade duration (defaults to 150ms, clamped to >= 0). */
    val effectiveRevealFadeMs: Long
        get() = (revealFadeMs ?: DEFAULT_REVEAL_FADE_MS).coerceAtLeast(0L)

    /** True if any loader-ui color/radius override is provided. */
    val hasUiConfig: Boolean
        get() = !(bgColor.isNullOrEmpty() && bgRadius == null &&
                iconColor.isNullOrEmpty() && iconRadius == null &&
                titleColor.isNullOrEmpty() && titleRadius == null &&
                descColor.isNullOrEmpty() && descRadius == null &&
                ctaColor.isNullOrEmpty() && ctaRadius == null)

    /**
     * enabled defaults to DISABLED rather than null, so an instance built without it counts as
     * explicitly disabled and isValidEnabled is true. It is null only when null is passed.
     */
    companion object {
        /** Shimmer is enabled. */
        const val ENABLED: Int = 1

        /** Shimmer is explicitly disabled. */
        const val DISABLED: Int = 0

        // These defaults apply only when the field is null. A negative value is clamped to 0
        // instead of being replaced, so delayMs = -50 gives 0 ms, not 100 ms.
        const val DEFAULT_DELAY_MS: Long = 100L
        const val DEFAULT_MIN_SHOW_MS: Long = 300L
        const val DEFAULT_REVEAL_FADE_MS: Long = 150L
    }
}
