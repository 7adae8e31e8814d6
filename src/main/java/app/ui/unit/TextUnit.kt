/*
 * Wraps one Long holding a unit type index in bits 32..39 and a Float's raw bits in the low 32
 * bits; type and value decode these on every read, and format combines them into text.
 */
package app.ui.unit

@kotlin.jvm.JvmInline
value class TextUnit internal constructor(internal val packedValue: Long) {

    val type: TextUnitType get() = getType(packedValue)

    val value: Float get() = getValue(packedValue)

    override fun toString() = format(packedValue)

    companion object {
        // Type bits are 0 and the value is NaN, so getType resolves to types[0].
        val Unspecified = TextUnit(pack(TextUnitType.Unspecified.packedValue, Float.NaN))

        // The order must match TextUnitType's tags shifted down by 32: index 0 is Unspecified, 1
        // is Sp and 2 is Em.
        private val types = arrayOf(
            TextUnitType.Unspecified,
            TextUnitType.Sp,
            TextUnitType.Em
        )

        // The unit type index is stored in bits 32..39.
        private fun getType(packedValue: Long) =
            types[((packedValue and 0xFF00000000L) ushr 32).toInt()]

        private fun getValue(packedValue: Long): Float =
            Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

        // For example, Sp with 12f packs to (1L shl 32) or the bits of 12f, so the result is
        // "12.0.sp".
        private fun format(packedValue: Long): String {
            val type = getType(packedValue)
            // Returns before the float is read, so NaN never reaches the output.
            if (type == TextUnitType.Unspecified) return "Unspecified"
            val value = getValue(packedValue)
            return when (type) {
                TextUnitType.Em -> "$value.em"
                TextUnitType.Sp -> "$value.sp"
                else -> "Invalid"
            }
        }
    }
}
