/*
 * Enqueues a system download for a URI with a notification that stays visible after completion,
 * and returns its id.
 */
package app.ads.render

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

object DownloadEnqueuer {

    fun enqueueDownload(context: Context, uri: Uri?): Long {
        // Returns -1 when fetching the service throws or does not yield a DownloadManager.
        val systemService = runCatching { context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager }.getOrNull() ?: return -1
        val downloadRequest = DownloadManager.Request(uri).setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
        )
        return systemService.enqueue(downloadRequest)
    }
}
