package an

/** A source of one value, read with [a] (AlleDorPageBridge serves it by wrapping an [o_2]'s value). */
interface q_2 {
    fun a(): Any
}
