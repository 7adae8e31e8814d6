package common

/**
 * Interface for objects providing a number.
 */
interface NumberSource {
    /**
     * Read-only; implementers decide whether the value is fixed or computed.
     */
    val number: Int
}
