/*
 * Writes a theme background drawable as a JPEG under the app's files directory and returns a file
 * Uri to it. The name is cleaned by AiRepositoryHolder.sanitizeFileName, and a file that already
 * exists is returned unchanged, so the first save under a given name sticks. Any failure is logged
 * and yields null.
 */
package diy.background

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.bootstrap.AppContextHolder
import com.bralerix.utils.app.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveCurrentThemeUriAction(
    private val task: AiRepositoryHolder,
    private val name: String,
    private val drawable: Drawable
) {

    suspend fun save(): Uri? = withContext(Dispatchers.IO) {
        var input: Uri?
        try {
            input = null
            val context = AppContextHolder.instance.context
            // The sanitiser also strips '/', so the name "My Theme" becomes
            // "theme_current_creator_bgMy_Theme.jpg" directly in filesDir.
            val newFile = File(
                context.filesDir,
                task.sanitizeFileName("/theme_current_creator_bg/$name") + ".jpg"
            )
            // Skips rendering, even when the current drawable differs from the one saved earlier.
            if (newFile.exists()) {
                return@withContext Uri.fromFile(newFile)
            }
            FileUtils.prepareFile(newFile)
            val bitmap: Bitmap?
            // Drawables without a bitmap of their own (the theme's drawn and layered backgrounds)
            // are rendered onto a canvas
            if (drawable !is BitmapDrawable) {
                // A drawable with no intrinsic size reports -1, so createBitmap throws and the
                // outer catch returns null.
                bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } else {
                bitmap = drawable.bitmap
            }
            // A failed write removes the partial file and yields null instead of a Uri.
            input = try {
                var outputStream: FileOutputStream? = null
                try {
                    outputStream = FileOutputStream(newFile)
                    // JPEG has no alpha channel, so transparent areas are not kept. A false return
                    // is turned into an exception so that the partial file is deleted.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw IOException("Bitmap compression failed")
                    }
                    outputStream.flush()
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    newFile.delete()
                    // Rethrown to the enclosing try, which turns it into a null result.
                    throw e
                } finally {
                    try {
                        outputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                Uri.fromFile(newFile)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
        return@withContext input
    }
}
