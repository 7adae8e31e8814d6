/*
 * Copies the Coil disk-cache entry for a key to a target file and returns whether that worked. A
 * missing entry or any exception is logged and gives false.
 */
package di3

import android.content.Context
import android.util.Log
import java.io.File

class CopyDiskImageContinuation internal constructor(
    private val context: Context,
    private val key: String,
    private val file: File,
) {
    fun copy(): Boolean =
        try {
            val actionReference = AppImageLoader.getDiskImageFile(context, key)
            if (actionReference != null && actionReference.exists()) {
                // copyTo does not overwrite by default, so an existing target file throws and the
                // catch returns false.
                actionReference.copyTo(file)
                true
            } else {
                Log.e("AppImageLoader", "copyDiskImageFile: file does not exist for key: $key")
                false
            }
        } catch (e: Exception) {
            Log.e("AppImageLoader", "copyDiskImageFile: error copying file for key: $key, error: ${e.message}", e)
            false
        }
}
