package ai.art

import android.content.Context
import com.bralerix.utils.app.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the generated image at url into the app's "ai/art" folder, for the save coroutines to
 * hand to the gallery.
 */
class AlleDorSaveTask(val url: String) {

    /** Returns the downloaded file, or null when the fetch fails or yields nothing. */
    fun downloadToFile(context: Context, fileName: String): File? {
        var name = fileName.substring(fileName.lastIndexOf("/") + 1).substringBefore("?")
        if (name.isEmpty()) {
            name = "ai_art_${System.currentTimeMillis()}"
        }
        val file = File(FileUtils.getDirectory(context, "ai/art"), "download_$name")
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            if (connection.responseCode !in 200..299) {
                return null
            }
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            if (file.length() > 0) file else null
        } catch (e: Exception) {
            e.printStackTrace()
            if (file.exists()) {
                file.delete()
            }
            null
        } finally {
            connection?.disconnect()
        }
    }
}
