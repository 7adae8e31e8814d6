package unsigned

/** The bits of an unsigned byte, as kotlin.text's unsigned parsers (w_2.kt) return them. */
class UnsignedByte(@JvmField val data: Byte)
