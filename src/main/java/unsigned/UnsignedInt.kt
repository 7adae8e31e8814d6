package unsigned

/** The bits of an unsigned int, as kotlin.text's unsigned parsers (w_2.kt) return them. */
class UnsignedInt(@JvmField val data: Int)
