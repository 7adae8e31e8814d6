/*
 * Fixed log text for a cleanup run triggered by a new session.
 */
package media.cache

object SessionCleanupMessage : () -> String {
    override fun invoke(): String = "Cleanup is triggered by new session event"
}
