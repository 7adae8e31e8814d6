/*
 * Lazily supplies the log message for cleanup triggered by low disk space.
 */
package media.cache

internal object LOW_DISK_SPACE_LOG : Function0<String> {
  override fun invoke(): String {
    return "Cleanup is triggered by low disk space event"
  }
}
