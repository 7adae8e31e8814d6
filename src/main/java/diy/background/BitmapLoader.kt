/*
 * Loads a Bitmap from a Uri by picking one of three sources: a bundled asset, a plain file path,
 * or a descriptor opened through the content resolver. Only the descriptor route handles running
 * out of memory, by retrying with a downsampled decode; every route that cannot open a source
 * returns null.
 */
package diy.background

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.annotation.ColorInt
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import kotlin.math.ceil

class BitmapLoader {

    data class ParseResult(
        val bitmap: Bitmap?,
        @ColorInt val color: Int
    )

    @Throws(IOException::class)
    fun loadBitmap(application: Application, bitmapUri: Uri): Bitmap? {
        /**
         * Expects the Uri to have at least one path segment; the first one alone decides whether
         * it is an asset.
         */
        val decodedSegment = bitmapUri.pathSegments[0]
        if (decodedSegment == "android_asset") {
            // Strips the asset prefix so AssetManager receives a path relative to the assets root.
            val path = bitmapUri.path?.replace("/android_asset/", "")
            if (path != null) {
                application.assets.open(path).use { inputStream ->
                    return BitmapFactory.decodeStream(inputStream)
                }
            }
        } else {

            // Treats the Uri's whole string as a filesystem path, so only Uris written as bare
            // paths match here; the others fall through to the content resolver.
            if (File(bitmapUri.toString()).exists()) {
                val bmOptions = BitmapFactory.Options()
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                return BitmapFactory.decodeFile(bitmapUri.toString(), bmOptions)
            }
            val parcelFileDescriptor: ParcelFileDescriptor? =
                application.contentResolver.openFileDescriptor(bitmapUri, "r")
            if (parcelFileDescriptor != null) {
                val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
                val options = BitmapFactory.Options()
                return try {
                    BitmapFactory.decodeFileDescriptor(fileDescriptor)
                } catch (e: OutOfMemoryError) {
                    // Retry with a downsampled decode when the full image does not fit in memory
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                    // The division is on integers before ceil, so an outWidth of 1200 gives 2 and
                    // 800 gives 1.
                    val size = ceil((options.outWidth / 528).toDouble()).toFloat()
                    // Never samples below 2, so 800 pixels wide still decodes at half size.
                    var sampleSize = if (size < 2) 2f else size
                    options.inJustDecodeBounds = false
                    options.inSampleSize = sampleSize.toInt()
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                } finally {
                    parcelFileDescriptor.close()
                }
            }
        }

        return null
    }
}
