/*
 * Handles downloads requested in a web page by passing the URL to another app through an
 * ACTION_VIEW intent instead of fetching the file. The user agent, content disposition, MIME type
 * and length are not used.
 */
package app.ui.helper

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.DownloadListener
import com.bralerix.ui.PartnerWebPageActivity
import app.debug.DebugConfig

class WebDownloadListener(private val activity: PartnerWebPageActivity) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // The log message is built inside a lambda, so the string is only formatted when debug
        // logging is enabled.
        val log = { "onDownloadStart url=$url" }
        if (DebugConfig.isDebug) Log.d("ThemeLog", log.invoke())
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The new-task flag starts the handling app in its own task rather than inside the web
        // page's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only hand the link off when an exported activity can open it
        val info = intent.resolveActivityInfo(activity.packageManager, 0)
        // When no app resolves the intent, the download request is silently dropped.
        if (info != null && info.exported) {
            activity.startActivity(intent)
        }
    }
}
