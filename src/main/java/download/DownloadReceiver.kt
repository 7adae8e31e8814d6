package download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Registered for the download service's local "DownloadServiceAction" broadcasts. A broadcast
 * carries the download's "url" and either a "progress" in percent or a "status" ([STATUS_SUCCESS] or
 * [STATUS_FAILED]); those for [task]'s url go to its callback. After success or failure the receiver
 * unregisters itself.
 */
class DownloadReceiver(private val task: DownloadTask) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra(EXTRA_URL) != task.url) return
        val callback = task.callback
        when (intent.getIntExtra(EXTRA_STATUS, STATUS_RUNNING)) {
            STATUS_SUCCESS -> {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                callback?.onSuccess(intent.getStringExtra(EXTRA_LOCAL_PATH) ?: task.localPath)
            }
            STATUS_FAILED -> {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                callback?.onFailed()
            }
            else -> callback?.onProgress(intent.getIntExtra(EXTRA_PROGRESS, 0))
        }
    }

    companion object {
        const val ACTION = "DownloadServiceAction"
        const val EXTRA_URL = "url"
        const val EXTRA_LOCAL_PATH = "localPath"
        const val EXTRA_PROGRESS = "progress"
        const val EXTRA_STATUS = "status"
        const val STATUS_RUNNING = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_FAILED = 2
    }
}
