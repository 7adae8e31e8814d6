package floatutil

// Compares packed values: the high 32 bits hold a float, the low 32 bits a flag.
// Flagged values sort before unflagged ones; otherwise the floats are compared.
fun compare(first: Long, second: Long): Int {
    val firstFlagged = (first and 0xffffffffL).toInt() != 0
    val secondFlagged = (second and 0xffffffffL).toInt() != 0

    if (firstFlagged != secondFlagged) {
        return if (firstFlagged) -1 else 1
    }

    val firstValue = Float.fromBits((first shr 32).toInt())
    val secondValue = Float.fromBits((second shr 32).toInt())

    return Math.signum(firstValue - secondValue).toInt()
}
