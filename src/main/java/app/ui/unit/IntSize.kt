package app.ui.unit

/** A two-dimensional size that uses [Int] as storage
 *
 * Creating [IntSize] objects is relatively cheap and does not have a performance overhead.
 * [IntSize] is a value class and therefore doesn't allocate an object in most cases.
 * The getters [width] and [height] are not a real getters in fact. An [IntSize] instance
 * simply holds a primitive [Long]. The [width] and [height] are unpacked from that [Long]
 * when accessed.
 *
 * [hashCode] and [equals] of [IntSize] are opaque. Two [IntSize] objects with
 * the same [width] and [height] have the same [hashCode] and equal. You should not make any
 * assumption about the [hashCode].
 */
@JvmInline
value class IntSize internal constructor(internal val packedValue: Long) {
    /**
     * The number of pixels along the x-axis in this [IntSize] object.
     */
    val width: Int get() = (packedValue shr 32).toInt()

    /**
     * The number of pixels along the y-axis in this [IntSize] object.
     */
    val height: Int get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * Shares the unpacking with format, so toString and format never differ.
     */
    override fun toString(): String = format(packedValue)

    companion object {
        /** Extracts width and height and makes a string from them **/
        fun format(packedValue: Long): String {
            // The upper half is width and the lower half is height. A packed 0x0000000A00000014
            // prints "10 x 20". toInt restores negative values.
            return "${(packedValue shr 32).toInt()} x ${(packedValue and 0xFFFFFFFFL).toInt()}"
        }
    }
}
