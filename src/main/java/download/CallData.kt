/*
 * Holds a HEAD call's elapsed time and the response headers keyed by name.
 */
package download

import kotlin.time.Duration

data class CallData(
  val executionTime: Duration,
  val headers: Map<String, List<String>>
)
