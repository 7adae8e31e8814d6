/*
 * Writes a bitmap as a PNG at quality 100 to one fixed file under the app's files directory on the
 * IO dispatcher, then reports the outcome through LiveData. Each save truncates and overwrites the
 * same wallpaper.png. Any exception while locating or writing the file yields a null Uri instead
 * of propagating.
 */
package app.puzzle

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import com.bralerix.utils.app.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.resource.Event
import java.io.File
import java.io.FileOutputStream

fun PuzzleWallpaperViewModel.saveWallpaper(bitmap: Bitmap){
    viewModelScope.launch {
        val uri =  withContext(Dispatchers.IO){
            try {
                val outputFile = try {
                    val context = AppContextHolder.instance.context
                    File(context.filesDir, "/puzzle/wallpaper/wallpaper.png").also {
                        FileUtils.ensureFile(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (outputFile == null) return@withContext null
                FileOutputStream(outputFile).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                Uri.fromFile(outputFile)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Progress reaches 100 whether or not the write succeeded.
        progress.value = 100
        uri.let {
            // A null Uri posts Event(true) to saveResult, while a file Uri goes to savedUri.
            if (it == null) {
                saveResult.value = Event(true)
            } else {
                it.let {
                    savedUri.value = uri
                }
            }
        }
    }
}
