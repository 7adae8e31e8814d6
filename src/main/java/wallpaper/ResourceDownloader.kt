/*
 * Fetches remote images for the parallax and physics-box wallpaper models through Glide and
 * returns copies of those models that point at the local files instead of the URLs. The two model
 * methods start one async download for each element, plus one for the background in the box case,
 * so the downloads run at the same time. They then await the results in the original order, which
 * lets each file be paired with the other fields of its source element. Both rely on downloadFile,
 * which turns any failure into null, so a failed image drops that element instead of failing the
 * whole model.
 */
package wallpaper

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.kk.parallax3d.model.Element
import com.kk.parallax3d.model.Parallax
import com.tallatro.jbox2d.BoxElements
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object ResourceDownloader {

    suspend fun downloadParallax(parallax: Parallax, context: Context): Parallax =
        withContext(Dispatchers.IO) {
            // Every download starts here, before any await, so the downloads overlap; they run as
            // children of the withContext scope.
            val deferredElements = parallax.elements.map {
                async { downloadFile(it.url, context) }
            }
            Parallax(
                parallax.bgColor,
                deferredElements.mapIndexed { index, deferred ->
                    deferred.await()?.let {
                        Element(it.toString(), parallax.elements[index].tx, parallax.elements[index].ty)
                    }
                }.filterNotNull()
            )
        }

    suspend fun downloadBoxElements(boxElements: BoxElements, context: Context): BoxElements =
        withContext(Dispatchers.IO) {
            val deferredBgUrl = async { downloadFile(boxElements.bgUrl, context) }
            val deferredElements = boxElements.elements.map {
                async { downloadFile(it.url, context) }
            }

            // If the background download fails, this gives an empty path instead of dropping the
            // model.
            val bgPath = deferredBgUrl.await()?.toString() ?: ""
            BoxElements(
                boxElements.bgColor,
                bgPath,
                deferredElements.mapIndexed { index, deferred ->
                    deferred.await()?.let {
                        com.tallatro.jbox2d.Element(Uri.fromFile(it).toString(), boxElements.elements[index].density, boxElements.elements[index].shape)
                    }
                }.filterNotNull()
            )
        }

    suspend fun downloadFile(url: String, context: Context): File? =
        withContext(Dispatchers.IO) {
            try {
                // asFile with get() blocks until Glide hands back the image file on disk, which is
                // why this runs on Dispatchers.IO. Any Throwable from the load or the wait is
                // printed and becomes null.
                Glide.with(context)
                    .asFile()
                    .skipMemoryCache(true)
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
}

/** [ResourceDownloader.downloadParallax], for callers that import it from this package. */
suspend fun downloadParallax(parallax: Parallax, context: Context): Parallax =
    ResourceDownloader.downloadParallax(parallax, context)

/** [ResourceDownloader.downloadBoxElements], for callers that import it from this package. */
suspend fun downloadBoxElements(boxElements: BoxElements, context: Context): BoxElements =
    ResourceDownloader.downloadBoxElements(boxElements, context)

/** [ResourceDownloader.downloadFile], for callers that import it from this package. */
suspend fun downloadFile(url: String, context: Context): File? =
    ResourceDownloader.downloadFile(url, context)
