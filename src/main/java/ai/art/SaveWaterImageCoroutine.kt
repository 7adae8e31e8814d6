/*
 * Writes the given bitmap as a PNG to a fixed temporary file and then saves that file as an image
 * named after the last path segment of fileName. It returns false if writing the file or saving it
 * throws, or if saving yields null. Because the temporary file name never changes, each run
 * overwrites the previous temporary image.
 */
package ai.art

import android.content.Context
import android.graphics.Bitmap
import app.bootstrap.AppContextHolder
import com.bralerix.utils.app.FileUtils
import media.ExifReader
import java.io.File
import java.io.FileOutputStream

class SaveWaterImageCoroutine(
    private val task: AlleDorSaveTask,
    private val bitmap: Bitmap,
    private val fileName: String,
    private val context: Context
) {
    suspend operator fun invoke(): Boolean {
        val tempFile = try {
            val ctx = AppContextHolder.getInstance().context
            // The directory comes from the application context in AppContextHolder, while the save
            // below uses the context passed in.
            val file = File(FileUtils.getDirectory(ctx, "ai/art"), "watertemp.png")
            val os = FileOutputStream(file)
            os.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (tempFile == null) {
            return false
        }
        val uri = try {
            // "a/123" becomes "ai_art_water.123" and "a/b.png" becomes "ai_art_waterb.png",
            // because the prefix is added without a separator when a dot is already present.
            var displayName = fileName.substring(fileName.lastIndexOf("/") + 1)
            if (!displayName.contains(".")) {
                displayName = "ai_art_water.$displayName"
            } else {
                displayName = "ai_art_water$displayName"
            }
            ExifReader.saveImage(context, tempFile, displayName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return uri != null
    }
}
