package app.ui.unit

/**
 * A two-dimensional offset using [Dp] distances that describe a position relative to another
 * position.
 * The [DpOffset] can represent either a relative position (two distances from an origin) or
 * a vector (distances in the horizontal and vertical directions).
 *
 * Like [DpSize], [DpOffset] supports dimensions that take the [Dp] value `NaN`.
 */
@JvmInline
value class DpOffset(
    val packedValue: Long
) {

    /**
     * Reads the upper 32 bits as the float bits of x. Throws IllegalStateException when the offset
     * is Unspecified.
     */
    val x: Dp
        get() {
            // Compares raw bits rather than Dp values, so only the exact Unspecified bit pattern
            // is rejected.
            check(packedValue != Unspecified.packedValue) { "DpOffset is unspecified" }
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    val y: Dp
        get() {
            check(packedValue != Unspecified.packedValue) { "DpOffset is unspecified" }
            // The lower 32 bits hold the float bits of y.
            return Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))
        }

    /**
     * Checks first because x and y would throw on Unspecified.
     */
    override fun toString(): String = if (this != Unspecified) {
        "($x, $y)"
    } else {
        "DpOffset.Unspecified"
    }

    companion object {

        val Zero = DpOffset(Dp(0.0f), Dp(0.0f))

        val Unspecified = DpOffset(Dp.Unspecified, Dp.Unspecified)
    }
}
