package app.ui.helper

/**
 * Builds the debug log line GalvedexTimeManager writes when a countdown starts: the galvedex
 * count and the countdown length in seconds.
 */
class GalvedexLogMessage(private val count: Int, private val seconds: Int) : () -> String {
    override fun invoke(): String = "startGalvedex count=$count seconds=$seconds"
}
