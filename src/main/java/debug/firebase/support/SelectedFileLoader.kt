/*
 * Loads a picked file into the activity's content field. On the IO dispatcher it copies the Uri
 * into a cache file, passing an extension derived from the file's MIME type. It then reads that
 * file as text and shows it, and shows a toast if no file results.
 */
package debug.firebase.support

import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedFileLoader(
    private val activity: DebugFirebaseActivity,
    private val uri: Uri
) {
    suspend fun load() {
        try {
            // Any exception while copying yields null here, and the check below turns that null
            // into the toast.
            val copyFile = withContext(Dispatchers.IO) {
                try {
                    val resolver =
                        activity.applicationContext.contentResolver ?: return@withContext null
                    val ext =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
                    DebugFirebaseActivity.copyUriToCacheFile(activity, resolver, uri, ext.orEmpty())
                } catch (t: Exception) {
                    null
                }
            }

            if (copyFile == null || !copyFile.exists()) {
                Toast.makeText(activity.applicationContext, "文件不存在！", Toast.LENGTH_SHORT).show()
                return
            }
            // readText reads the whole file as UTF-8 on the caller's dispatcher, outside the IO
            // block.
            val data = copyFile.readText()

            activity.binding.content.setText(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
