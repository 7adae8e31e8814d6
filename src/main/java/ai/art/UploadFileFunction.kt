/*
 * Turns a content Uri into a local File for upload. Files with a jpg, jpeg, webp or png extension
 * are copied to cache unchanged. Any other file is first saved as a compressed image and falls
 * back to a plain copy if that gives null. Any exception yields null and is logged only when
 * DebugFlags is enabled.
 */
package ai.art

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.bootstrap.AppContextHolder
import app.common.resource.DebugFlags
import app.mibetro.MibeTroHelper
import java.io.File
import java.util.Locale

class UploadFileFunction(val uri: Uri) {
    suspend operator fun invoke(): File? {
        return try {
            val resolver: ContentResolver? = AppContextHolder.getInstance().getContext().getContentResolver()
            if (resolver == null) {
                return null
            }
            val mime = resolver.getType(uri)
            var ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
            // An unknown MIME type leaves no extension, so the file takes the compression path.
            if (ext == null) {
                ext = ""
            }
            // The ROOT locale keeps case folding independent of the device language, while
            // copyToCache still receives ext in its original case.
            val extLower = ext.lowercase(Locale.ROOT)
            val baseFile: File? = if (extLower == "jpg" || extLower == "jpeg" || extLower == "webp" || extLower == "png") {
                MibeTroHelper.copyToCache(resolver, uri, ext)
            } else {
                val decodedFile = MibeTroHelper.saveCompressedImage(resolver, uri)
                decodedFile ?: MibeTroHelper.copyToCache(resolver, uri, ext)
            }
            baseFile
        } catch (exception: Exception) {
            val debugFlags = DebugFlags
            if (debugFlags.enabled) {
                Log.e("AlleDorHelper", "getUploadFile: ", exception)
            }
            null
        }
    }
}
