package app.ui.unit

/**
 * A size using [Dp] distances.
 *
 * Like [DpOffset], [DpSize] supports dimensions that take the [Dp] value `NaN`.
 */
@JvmInline
value class DpSize(val packedValue: Long) {
    /**
     * The horizontal extent of this size.
     */
    inline val width: Dp
        get() {
            // Compares raw bits, so only the exact Unspecified pattern throws
            // IllegalStateException.
            check(packedValue != Unspecified.packedValue) { "DpSize is unspecified" }
            // The upper 32 bits hold the float bits of width.
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    /**
     * The vertical extent of this size.
     */
    inline val height: Dp
        get() {
            check(packedValue != Unspecified.packedValue) { "DpSize is unspecified" }
            // The lower 32 bits hold the float bits of height.
            return Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))
        }

    companion object {

        val Zero = DpSize(Dp(0.0f), Dp(0.0f))

        val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}

/**
 * Scales both dimensions, so a 10 by 4 size times 1.5 gives 15 by 6. Throws through width on
 * Unspecified.
 */
inline operator fun DpSize.times(other: Float): DpSize {
    return DpSize(width * other, height * other)
}
