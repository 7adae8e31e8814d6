/*
 * Downloads the task's image to a temporary file and saves it under a display name taken from the
 * last path segment of fileName. It returns false when the download gives null, when saving
 * throws, or when saving gives null.
 */
package ai.art

import android.content.Context
import media.ExifReader

class SaveImageCoroutine(
    private val task: AlleDorSaveTask,
    private val context: Context,
    private val fileName: String
) {
    suspend operator fun invoke(): Boolean {
        val tempFile = task.downloadToFile(context, fileName) ?: return false
        val uri = try {
            // With no "/" in fileName, lastIndexOf gives -1, so the whole name is kept. For
            // example, "dir/123" becomes "ai_art.123" and "dir/pic.png" stays "pic.png".
            var displayName = fileName.substring(fileName.lastIndexOf("/") + 1)
            if (!displayName.contains(".")) {
                displayName = "ai_art.$displayName"
            }
            ExifReader.saveImage(context, tempFile, displayName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return uri != null
    }
}
