/*
 * Decodes every element's image concurrently as children of the caller's scope, then hands
 * BitmapElements in element order to onLoaded in one call.
 */
package parallax.imageloader

import android.graphics.Bitmap
import androidx.collection.ArrayMap
import com.kk.parallax3d.model.BitmapElement
import com.kk.parallax3d.model.Element
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadImages(
    elements: List<Element>,
    imageLoader: GlideImageLoader,
) {
    // Start all decodes in parallel, then collect them in list order.
    val jobs = ArrayMap<String, Deferred<Bitmap?>>()
    // Keyed by URL, so elements with the same URL all take the last deferred started for it.
    for (element in elements) {
        jobs.put(element.url, async { imageLoader.decodeImage(element.url) })
    }
    val bitmaps = elements.map { element ->
        val job = jobs[element.url] ?: throw CancellationException()
        // A null bitmap ends the load as cancelled: onLoaded is skipped and the exception handler
        // is not called.
        val bitmap = job.await() ?: throw CancellationException()
        BitmapElement(bitmap, element.tx, element.ty)
    }
    imageLoader.onLoaded.invoke(bitmaps)
}
