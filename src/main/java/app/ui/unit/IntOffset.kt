package app.ui.unit

/**
 * An offset in a two-dimensional coordinate system using [Int] distances that describes the
 * difference between two points.
 *
 * Different from Offset, each IntOffset component is guaranteed to be finite.
 */
@JvmInline
value class IntOffset(
    // The base type is packed [x and y] integers.
    val packedValue: Long
) {
    /**
     * The horizontal component of the offset.
     */
    inline val x: Int get() = (packedValue shr 32).toInt()

    /**
     * The vertical component of the offset.
     */
    inline val y: Int get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * Shares the unpacking with format, so both always print the same text.
     */
    override fun toString(): String = format(packedValue)

    companion object {

        /**
         * Implementation of string conversion.
         */
        fun format(packedValue: Long): String {
            // toInt keeps only the low 32 bits, so signs survive. pack(-1, 2) prints "(-1, 2)".
            return "(${(packedValue shr 32).toInt()}, ${(packedValue and 0xFFFFFFFFL).toInt()})"
        }

        /**
         * An offset with zero x and y.
         */
        val Zero = IntOffset(BitmapRecycler.pack(0, 0))
    }
}
