/*
 * Builds and checks the packed Longs behind TextUnit: pack merges a pre-shifted unit tag with a
 * Float's 32 bits, and isUnspecified tests the tag byte.
 */
package app.ui.unit

fun spOf(double: Double): TextUnit {
    return TextUnit(pack(TextUnitType.Sp.packedValue, double.toFloat()))
}

fun spOf(iValue: Int): TextUnit {
    return TextUnit(pack(TextUnitType.Sp.packedValue, iValue.toFloat()))
}

fun isUnspecified(value: Long): Boolean {
    return (value and 0xFF00000000L) == 0L
}

@PublishedApi
internal fun requireSpecified(value: Long) {
    require(!isUnspecified(value)) { "Cannot perform operation for Unspecified type." }
}

/**
 * The mask stops a negative float's sign extension from overwriting the unit bits in the upper
 * half.
 */
fun pack(unit: Long, value: Float): Long {
    return unit or (value.toBits().toLong() and 0x00000000FFFFFFFFL)
}
