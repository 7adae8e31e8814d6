/*
 * Process-wide string sets and a timestamp, and HashSet has no locking of its own.
 */
package app.provider

object SharedState {
    val pendingKeys = HashSet<String>()
    val seenKeys = HashSet<String>()
    val failedKeys = HashSet<String>()
    var lastUpdate = 0L
}
