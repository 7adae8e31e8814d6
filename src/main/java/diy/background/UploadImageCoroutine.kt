/*
 * Downloads an image through Glide and copies it into a single fixed preview file in the app's
 * files directory, then returns its Uri. Download or copy failures are logged and give null.
 */
package diy.background

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bralerix.utils.app.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UploadImageCoroutine(
    private val task: AiRepositoryHolder,
    private val context: Context,
    private val url: String,
) {


    suspend fun download(): Uri? = withContext(Dispatchers.IO) {
        val file: File? = try {
            // Skips Glide's memory cache, keeps the original size, and blocks on get(), so it runs
            // on the IO dispatcher.
            Glide.with(context).asFile().skipMemoryCache(true).load(url)
                .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .get()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (file == null) {
            return@withContext null
        }
        var output: Uri? = null
        try {
            // The leading slash in the child path still resolves under filesDir.
            val newFile = File(context.filesDir, "/theme_creator_bg/temp_bg_preview.jpg")
            FileUtils.prepareFile(newFile)
            // Each generation rewrites the one preview file; two queries of the same prompt may
            // finish together, so the copy overwrites what the other one wrote.
            file.copyTo(newFile, overwrite = true)
            output = Uri.fromFile(newFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return@withContext output
    }

}
