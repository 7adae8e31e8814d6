/*
 * Decodes the image at a content Uri into a Bitmap off the main thread and posts it to cropBitmap
 * wrapped in an Event. The descriptor is opened read-only and closed on both the normal and the
 * failure path, and a missing descriptor or any thrown error ends the work with no post.
 */
package app.puzzle

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PuzzleWallpaperViewModel.loadCropImage(context: Context, uri: Uri) {
    viewModelScope.launch {
        val bitmap = withContext(Dispatchers.Default){
            var fd: ParcelFileDescriptor? = null
            val decoded = try {
                fd = context.contentResolver.openFileDescriptor(uri, "r") ?: return@withContext null
                val fileDescriptor = fd.fileDescriptor
                val opt = BitmapFactory.Options()
                opt.inTargetDensity = 0
                BitmapFactory.decodeFileDescriptor(fileDescriptor)
            } catch (e: Throwable) {
                e.printStackTrace()
                fd?.close()
                return@withContext null
            }
            fd?.close()
            decoded
        } ?: return@launch
        cropBitmap.value = Event(bitmap)
    }
}
