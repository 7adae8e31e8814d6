package com.bralerix.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import download.DownloadReceiver
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Downloads the "url" extra to the "localPath" extra and reports through local
 * "DownloadServiceAction" broadcasts (see [DownloadReceiver]): "progress" in percent while running,
 * then "status" success (with "localPath") or failed. Stops itself when the last download ends.
 */
class DownloadService : Service() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(DownloadReceiver.EXTRA_URL)
        val localPath = intent?.getStringExtra(DownloadReceiver.EXTRA_LOCAL_PATH)
        executor.execute {
            if (!url.isNullOrEmpty() && !localPath.isNullOrEmpty()) {
                download(url, localPath)
            } else if (url != null) {
                sendStatus(url, localPath, DownloadReceiver.STATUS_FAILED)
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    private fun download(url: String, localPath: String) {
        val file = File(localPath)
        val ok = runCatching {
            file.parentFile?.mkdirs()
            val request = Request.Builder().url(url).get().build()
            httpClient.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@use false
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var done = 0L
                        var lastPercent = -1
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    sendProgress(url, percent)
                                }
                            }
                        }
                    }
                }
                true
            }
        }.getOrElse {
            it.printStackTrace()
            false
        }
        if (!ok) file.delete()
        sendStatus(url, localPath, if (ok) DownloadReceiver.STATUS_SUCCESS else DownloadReceiver.STATUS_FAILED)
    }

    private fun sendProgress(url: String, progress: Int) {
        val intent = Intent(DownloadReceiver.ACTION)
            .putExtra(DownloadReceiver.EXTRA_URL, url)
            .putExtra(DownloadReceiver.EXTRA_STATUS, DownloadReceiver.STATUS_RUNNING)
            .putExtra(DownloadReceiver.EXTRA_PROGRESS, progress)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun sendStatus(url: String, localPath: String?, status: Int) {
        val intent = Intent(DownloadReceiver.ACTION)
            .putExtra(DownloadReceiver.EXTRA_URL, url)
            .putExtra(DownloadReceiver.EXTRA_LOCAL_PATH, localPath)
            .putExtra(DownloadReceiver.EXTRA_STATUS, status)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
