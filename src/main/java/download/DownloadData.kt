/*
 * Pairs a finished GET download's elapsed time with the file it produced.
 */
package download

import java.io.File
import kotlin.time.Duration

data class DownloadData(
  val executionTime: Duration,
  val output: File
)
