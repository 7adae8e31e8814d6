package com.bralerix.manager

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import e90.ZipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import theme.ThemeManager
import java.io.File
import java.util.Collections

/**
 * Downloads a theme pack's zip and unpacks it into ThemeManager's theme folder
 * (files/themes/<package>/), where ThemeManager finds it as a FileKeyboardTheme. Progress and the
 * end of each download go out as local broadcasts with the download's "url":
 * [ACTION_PROGRESS] with "progress" (0-100) and [ACTION_STATUS] with "status"
 * ([STATUS_SUCCESS] or [STATUS_FAILED]) and "show_tip" (true when the download failed).
 */
object ThemeDownloadManager {

    const val ACTION_STATUS = "com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED"
    const val ACTION_PROGRESS = "com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED"
    const val STATUS_SUCCESS = 1
    const val STATUS_FAILED = 3

    private const val TAG = "ThemeDownloadManager"

    private val running: MutableSet<String> = Collections.synchronizedSet(HashSet())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val client by lazy { OkHttpClient() }

    /** Whether the zip at [url] is being downloaded now. */
    @JvmStatic
    fun isDownloading(url: String?): Boolean = url != null && running.contains(url)

    @JvmStatic
    fun startDownload(title: String?, url: String, pkgName: String) = download(title, url, pkgName)

    /** Starts downloading the theme [pkgName] from [url]; a second call for a running url does nothing. */
    @JvmStatic
    fun download(title: String?, url: String, pkgName: String) {
        if (!running.add(url)) return
        scope.launch {
            val ok = try {
                fetch(url, pkgName)
                true
            } catch (e: Exception) {
                Log.w(TAG, "download of $title ($pkgName) failed", e)
                false
            }
            running.remove(url)
            withContext(Dispatchers.Main) {
                if (ok) {
                    ThemeManager.getInstance().reloadPackThemes()
                }
                send(Intent(ACTION_STATUS).apply {
                    putExtra("url", url)
                    putExtra("package_name", pkgName)
                    putExtra("status", if (ok) STATUS_SUCCESS else STATUS_FAILED)
                    putExtra("show_tip", !ok)
                })
            }
        }
    }

    private suspend fun fetch(url: String, pkgName: String) {
        val themeDir = ThemeManager.getInstance().themeDir
        val zip = File(themeDir.parentFile, "$pkgName.zip.tmp")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            val body = response.body ?: throw java.io.IOException("empty body")
            val total = body.contentLength()
            var done = 0L
            var lastProgress = -1
            body.byteStream().use { input ->
                zip.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (total > 0) {
                            val progress = (done * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                withContext(Dispatchers.Main) {
                                    send(Intent(ACTION_PROGRESS).apply {
                                        putExtra("url", url)
                                        putExtra("progress", progress)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
        try {
            val target = File(themeDir, pkgName)
            target.deleteRecursively()
            ZipUtils.unzip(zip, target.path)
        } finally {
            zip.delete()
        }
    }

    private fun send(intent: Intent) {
        val context = ThemeManager.getInstance().context ?: return
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
