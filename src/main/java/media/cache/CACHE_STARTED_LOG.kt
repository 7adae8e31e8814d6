/*
 * Lazily supplies the log message for cleanup triggered by cache start.
 */
package media.cache

internal object CACHE_STARTED_LOG : Function0<String> {
  override fun invoke(): String {
    return "Cleanup is triggered by cache started event"
  }
}
