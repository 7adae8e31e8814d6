package debug

/**
 * Collects the word reverts the keyboard performs (KeyEventHandler), as "[previous,typed,committed]"
 * entries: the first goes to [primaryLog], later ones to [secondaryLog]; only the first 101 are
 * written, while [count] keeps counting.
 */
object DebugLogger {
    @JvmField
    var usePrimary = true

    @JvmField
    var count = 0

    @JvmField
    val primaryLog = StringBuilder()

    @JvmField
    val secondaryLog = StringBuilder()
}
