package e90

/**
 * Whether SystemCompatPatcher has already tried to install MainHandlerCallback in this process.
 */
object ProxyState {
    @JvmField
    var installed: Boolean = false
}
