@file:JvmName("w_2")

package kotlin.text

import unsigned.UnsignedByte
import unsigned.UnsignedInt
import unsigned.UnsignedLong
import unsigned.UnsignedShort

/**
 * Parses the string as an unsigned byte in radix 10 and returns its bits,
 * or fails with a number format error if the string is not a valid representation of such a number.
 */
public fun String.a(): Byte {
    // Parsing is delegated to the unsigned int parser, so the same sign and digit rules apply
    // before the byte range check.
    val parsed = c()
    // only values up to 0xFF, compared as unsigned, fit into a byte
    val byteValue = if (parsed != null && Integer.compare(parsed.data xor Int.MIN_VALUE, 0xFF xor Int.MIN_VALUE) <= 0) {
        // toByte keeps only the low 8 bits, so "255" comes back as -1 and "128" as -128.
        UnsignedByte(parsed.data.toByte())
    } else {
        null
    }
    if (byteValue == null) {
        // Reached both for unparsable text and for values above 255, such as "256".
        numberFormatError(this)
    }
    return byteValue.data
}

/**
 * Parses the string as an unsigned int in radix 10 and returns its bits,
 * or fails with a number format error if the string is not a valid representation of such a number.
 */
public fun String.b(): Int {
    val parsed = c()
    if (parsed == null) {
        numberFormatError(this)
    }
    return parsed.data
}

/**
 * Parses the string as an unsigned int in radix 10 and returns the result
 * or `null` if the string is not a valid representation of such a number.
 */
public fun String.c(): UnsignedInt? {
    checkRadix(10)
    val length = this.length
    // An empty string is rejected here, so the loop never ends with zero digits read.
    if (length == 0) return null
    var result = 0
    val firstChar = this[0]
    val start: Int
    // Characters below '0' include '+' and '-'; only a leading '+' followed by at least one digit
    // is accepted.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start = 1
    } else {
        start = 0
    }
    // first guess of the largest value that may still be multiplied: unsigned max value / 36
    var limitBeforeMul = 119304647
    for (i in start until length) {
        // Character.digit also accepts non-ASCII Unicode decimal digits, not just '0' to '9'.
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // Flipping the sign bit lets a signed compare order the values as unsigned.
        val shifted = result xor Int.MIN_VALUE
        if (Integer.compare(shifted, limitBeforeMul xor Int.MIN_VALUE) > 0) {
            // Once the exact limit has replaced the first guess, going over it means the next
            // multiply would overflow.
            if (limitBeforeMul != 119304647) return null
            // Exact limit: 4294967295 / 10 = 429496729, so "42949672950" is rejected at the next
            // digit.
            limitBeforeMul = ((-1L and 0xffffffffL) / (10L and 0xffffffffL)).toInt()
            if (Integer.compare(shifted, limitBeforeMul xor Int.MIN_VALUE) > 0) return null
        }
        // Even under the limit, adding the digit can wrap: "4294967296" gives 4294967290 + 6,
        // which wraps to 0 and is below the product.
        val product = result * 10
        result = product + digit
        // an unsigned wrap-around means the value does not fit
        if (Integer.compare(result xor Int.MIN_VALUE, product xor Int.MIN_VALUE) < 0) return null
    }
    // "4294967295" is accepted and returned with all bits set.
    return UnsignedInt(result)
}

/**
 * Parses the string as an unsigned long in radix 10 and returns its bits,
 * or fails with a number format error if the string is not a valid representation of such a number.
 */
public fun String.d(): Long {
    val parsed = e()
    if (parsed == null) {
        numberFormatError(this)
    }
    return parsed.data
}

/**
 * Parses the string as an unsigned long in radix 10 and returns the result
 * or `null` if the string is not a valid representation of such a number.
 */
public fun String.e(): UnsignedLong? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null
    val firstChar = this[0]
    val start: Int
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start = 1
    } else {
        start = 0
    }
    val radix = 10L
    var result = 0L
    // first guess of the largest value that may still be multiplied: unsigned max value / 36
    var limitBeforeMul = 512409557603043100L
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        val shifted = result xor Long.MIN_VALUE
        if (java.lang.Long.compare(shifted, limitBeforeMul xor Long.MIN_VALUE) > 0) {
            if (limitBeforeMul != 512409557603043100L) return null
            // unsigned division of the unsigned max value by the radix
            if (radix < 0L) {
                limitBeforeMul = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
            } else {
                // Unsigned max / 10 is computed by halving first: (9223372036854775807 / 10) shl 1
                // = 1844674407370955160. The remainder 15 is at least 10, so the limit becomes
                // 1844674407370955161.
                val quotient = (Long.MAX_VALUE / radix) shl 1
                limitBeforeMul = quotient + if (((-1L - quotient * radix) xor Long.MIN_VALUE) >= (radix xor Long.MIN_VALUE)) 1 else 0
            }
            if (java.lang.Long.compare(shifted, limitBeforeMul xor Long.MIN_VALUE) > 0) return null
        }
        val product = result * radix
        // The mask widens the digit without sign extension. The following check catches
        // "18446744073709551616", which wraps past the product.
        result = (digit.toLong() and 0xffffffffL) + product
        // an unsigned wrap-around means the value does not fit
        if (java.lang.Long.compare(result xor Long.MIN_VALUE, product xor Long.MIN_VALUE) < 0) return null
    }
    return UnsignedLong(result)
}

/**
 * Parses the string as an unsigned short in radix 10 and returns its bits,
 * or fails with a number format error if the string is not a valid representation of such a number.
 */
public fun String.f(): Short {
    val parsed = c()
    // only values up to 0xFFFF, compared as unsigned, fit into a short
    val shortValue = if (parsed != null && Integer.compare(parsed.data xor Int.MIN_VALUE, 0xFFFF xor Int.MIN_VALUE) <= 0) {
        // toShort keeps only the low 16 bits, so "65535" comes back as -1.
        UnsignedShort(parsed.data.toShort())
    } else {
        null
    }
    if (shortValue == null) {
        numberFormatError(this)
    }
    return shortValue.data
}

// The stdlib's numberFormatError is internal to it; this file throws the same exception.
private fun numberFormatError(input: String): Nothing = throw NumberFormatException("Invalid number format: '$input'")
