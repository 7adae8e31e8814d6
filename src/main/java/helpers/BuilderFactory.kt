package helpers

/** Starts the StringBuilder a log message is built on, with the given text. */
object BuilderFactory {
    @JvmStatic
    fun create(text: String?): StringBuilder = StringBuilder(text ?: "")
}
