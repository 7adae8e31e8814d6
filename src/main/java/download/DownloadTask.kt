package download

import kotlinx.coroutines.Job

/**
 * Kept in the pending map until its job is completed or cancelled.
 *
 * A service download (SoundItemViewModel) builds it empty and sets [url], [localPath], [callback]
 * and [receiver]; its receiver hands the service's broadcasts for [url] to [callback].
 */
data class DownloadTask(
  var url: String = "",
  val deferred: Job = Job()
) {
  /** Where the downloaded file is written. */
  var localPath: String? = null
  var callback: DownloadCallback? = null
  lateinit var receiver: DownloadReceiver
}
