package download

import kotlinx.coroutines.Job

/**
 * Kept in the pending map until its job is completed or cancelled.
 */
data class DownloadTask(
  val url: String,
  val deferred: Job
)
