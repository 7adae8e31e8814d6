package app.ui.unit

/**
 * Velocity in two dimensions in pixels/second along each axis.
 *
 * @param packedValue The value of the velocity packed into a single `Long` where the upper 32 bits
 * contain the x axis component and the lower 32 bits contain the y axis component. This is
 * just an implementation detail to reduce the cost of creating a velocity. To get the x component
 * of the velocity object, use the [x] accessor.
 */
@JvmInline
value class Velocity(
    val packedValue: Long
) {

    /**
     * Returns the x component of the velocity in pixels per second.
     */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Returns the y component of the velocity in pixels per second.
     */
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Adds the components separately: (1, 2) plus (3, -4) gives (4, -2).
     */
    operator fun plus(other: Velocity) =
        Velocity(x + other.x, y + other.y)

    /**
     * Prints the unpacked floats, so NaN and infinity show as Kotlin prints them.
     */
    override fun toString() = "(${x}, ${y}) px/sec"

    companion object {
        /**
         * A velocity with zero magnitude.
         */
        val Zero = Velocity(0.0f, 0.0f)
    }
}
