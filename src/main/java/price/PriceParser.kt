package price

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Reads a price written as text, e.g. "1.2", and keeps it within [min, max]. A positive
 * fractionDigits rounds to that many decimals (half up); 0 keeps the value as written. Text that is
 * no number throws NumberFormatException.
 */
object PriceParser {
    fun parse(text: String, min: Double, max: Double, fractionDigits: Int): Double {
        val value = text.trim().toDouble().coerceIn(min, max)
        if (fractionDigits <= 0 || !value.isFinite()) return value
        return BigDecimal.valueOf(value).setScale(fractionDigits, RoundingMode.HALF_UP).toDouble()
    }
}
