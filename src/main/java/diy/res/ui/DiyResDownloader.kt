/*
 * Downloads a URL into a file on the IO dispatcher through one shared OkHttpClient, sending
 * NetFactory.baseUrl as Referer. downloadFile deletes the target first, checks connectivity, then
 * streams the body to disk. It returns true only after the whole copy finishes without an
 * exception.
 */
package diy.res.ui

import app.bootstrap.AppContextHolder
import app.data.remote.NetFactory
import com.bralerix.utils.app.FileUtils
import com.bralerix.utils.app.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.closeQuietly
import java.io.File
import java.io.FileOutputStream

/**
 * DIY资源下载器
 */
object DiyResDownloader {

    /**
     * Created on first use and reused by every download afterwards.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * 创建OkHttp请求
     */
    private fun buildRequest(url: String): Request {
        return Request.Builder().apply {
            url(url)
            get()
            addHeader("Referer", NetFactory.baseUrl)
        }.build()
    }


    suspend fun downloadFile(url: String, file: File): Boolean {
        // An empty URL returns before the file is touched. For any other URL the old file is
        // deleted even if later steps fail, so false can leave no file.
        if (url.isEmpty()) return false
        FileUtils.deleteFile(file)
        val context = AppContextHolder.getInstance().getContext()
        if (!ScreenUtils.isNetworkConnected(context)) return false
        return withContext(Dispatchers.IO) {
            runCatching {
                val response = httpClient.newCall(buildRequest(url)).execute()
                // A non-2xx response is closed and reported as false.
                if (!response.isSuccessful) return@withContext false.also { response.closeQuietly() }
                val body = response.body ?: return@withContext false
                val input = body.byteStream()
                val output = FileOutputStream(file)
                // The output is closed even when the copy throws. runCatching then returns false,
                // and the partly written file stays on disk.
                try {
                    input.use {
                        it.copyTo(output)
                    }
                    output.flush()
                } finally {
                    output.closeQuietly()
                }
                true
            }.getOrElse {
                it.printStackTrace()
                false
            }
        }
    }
}
