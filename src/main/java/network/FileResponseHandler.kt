package network

import android.content.Context
import java.io.File
import java.net.HttpURLConnection

/**
 * Writes the response body to [file]: first into a temporary file in [tempDownloadDir], which is
 * then moved over [file], so a broken download never leaves a partial [file]. The context is
 * not needed for plain files.
 */
class FileResponseHandler(
    context: Context,
    private val file: File,
    private val tempDownloadDir: File
) : ResponseHandler<File> {

    override fun handle(connection: HttpURLConnection): File {
        tempDownloadDir.mkdirs()
        val temp = File.createTempFile("download", ".tmp", tempDownloadDir)
        try {
            connection.inputStream.use { input ->
                temp.outputStream().use { output -> input.copyTo(output) }
            }
            file.parentFile?.mkdirs()
            if (file.exists()) file.delete()
            if (!temp.renameTo(file)) {
                temp.copyTo(file, overwrite = true)
            }
            return file
        } finally {
            temp.delete()
        }
    }
}
