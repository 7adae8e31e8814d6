package ads.revenue.reflection

/**
 * Outcome of one reflective price search: the status, the micros and currency found (meaningful
 * only when FOUND), the rules' SDK version, how many objects and field operations it took, the
 * elapsed time, and the limit or exception class that ended it.
 */
class ReflectionPriceResult(
    @JvmField val status: Status,
    @JvmField val valueMicros: Long = 0,
    @JvmField val currency: String = "",
    @JvmField val sdkVersion: String = "",
    @JvmField val objects: Int = 0,
    @JvmField val fields: Int = 0,
    @JvmField val elapsedNanos: Long = 0,
    exceptionClass: String? = null
) {
    @JvmField
    val error: String? = exceptionClass

    enum class Status { FOUND, NOT_FOUND, LIMIT_REACHED, ACCESS_ERROR }

    /** The found value in US dollars; null unless a price was found in USD. */
    fun revenueUsd(): Double? =
        if (status == Status.FOUND && currency == "USD") valueMicros / 1_000_000.0 else null
}
