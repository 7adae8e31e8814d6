package common

/** Checks for the ints that InsetsPadder.validateAll hands on. */
object MathUtil {
    /** Throws IllegalArgumentException for a negative value; the values are sizes and counts. */
    @JvmStatic
    fun validate(value: Int) {
        require(value >= 0) { "negative value: $value" }
    }
}
