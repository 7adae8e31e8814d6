package an

/** A source of one value, read with [a]; AlleDorPageBridge wraps what it returns. */
interface o_2 {
    fun a(): Any
}
