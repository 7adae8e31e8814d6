package unsigned

/** The bits of an unsigned long, as kotlin.text's unsigned parsers (w_2.kt) return them. */
class UnsignedLong(@JvmField val data: Long)
