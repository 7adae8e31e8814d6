package net

/**
 * Percent-encoding of URL bytes (RFC 3986): unreserved and reserved bytes stay as they are, every
 * other byte becomes "%" and two upper-case hex digits. The per-byte callbacks
 * (DelegatingFunction1 kind 3, ActivityCallbackB kind 2) append each byte's form to a builder.
 */
object UrlEncoder {
    private const val HEX = "0123456789ABCDEF"

    /** ALPHA / DIGIT / "-" / "." / "_" / "~" */
    @JvmField
    val unreservedBytes: Set<Byte> =
        (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).map { it.code.toByte() }.toSet()

    /** gen-delims and sub-delims */
    @JvmField
    val reservedBytes: Set<Byte> = ":/?#[]@!$&'()*+,;=".map { it.code.toByte() }.toSet()

    /** The "%XX" form of [b]. */
    @JvmStatic
    fun encodeByte(b: Byte): String {
        val v = b.toInt() and 0xFF
        return "%" + HEX[v shr 4] + HEX[v and 0x0F]
    }
}
