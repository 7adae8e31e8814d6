package unsigned

/** The bits of an unsigned short, as kotlin.text's unsigned parsers (w_2.kt) return them. */
class UnsignedShort(@JvmField val data: Short)
