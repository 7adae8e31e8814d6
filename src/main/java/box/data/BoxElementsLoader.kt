/*
 * Decodes a main image and one bitmap per element in parallel through Glide on the IO dispatcher,
 * then passes the main bitmap and the BitmapElement list to the callback. Each load call launches
 * its own coroutine under one shared SupervisorJob, so one failed load does not cancel the others.
 * Failures go to LoaderExceptionHandler, which drops them. Running Glide futures are kept in a
 * locked list.
 */
package box.data

import android.content.Context
import android.graphics.Bitmap
import collection.DataMap
import com.bumptech.glide.Glide
import com.tallatro.jbox2d.Element
import com.tallatro.jbox2d.model.BitmapElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.render3.SurfaceUpdateCallback
import java.util.concurrent.CancellationException
import java.util.concurrent.Future

/**
 * 元素图片加载处理
 */
class BoxElementsLoader(private val context: Context, private val onLoaded: SurfaceUpdateCallback) {

    private val job = SupervisorJob()
    private val exceptionHandler = LoaderExceptionHandler(this)
    /**
     * Shared by every concurrent decode, so decodeImage adds and removes entries only inside
     * synchronized blocks.
     */
    private val deferreds = ArrayList<Future<Bitmap>>()

    fun load(url: String, elements: List<Element>, imageScale: Float) {
        CoroutineScope(job).launch(exceptionHandler) {
            // This local map shadows the field; keyed by URL, a repeated URL replaces the earlier
            // entry, and only the last Deferred for it is awaited.
            val deferreds = DataMap<String, Deferred<Bitmap>>()
            deferreds[url] = async {
                decodeImage(url)
            }
            elements.forEach {
                deferreds[it.url] = async {
                    decodeImage(it.url)
                }
            }
            val bitmapElements = ArrayList<BitmapElement>()
            // The main image is awaited first; a failed decode rethrows here and the callback is
            // never called.
            val mainBitmap = deferreds[url]?.await() ?: throw CancellationException()
            elements.forEach {
                var bitmap = deferreds[it.url]?.await() ?: throw CancellationException()
                // e.g. 200x100 at scale 0.5 becomes 100x50; the unscaled bitmap is recycled only
                // when a new one was created and no other user shares it.
                if (imageScale != 1.0f) {
                    Bitmap.createScaledBitmap(bitmap,
                        (bitmap.width * imageScale).toInt(),
                        (bitmap.height * imageScale).toInt(),
                        true).also { scaledBitmap ->
                        if (scaledBitmap != bitmap && it.url != url &&
                            elements.count { other -> other.url == it.url } == 1) {
                            bitmap.recycle()
                        }
                        bitmap = scaledBitmap
                    }
                }
                bitmapElements.add(BitmapElement(bitmap, it.density, it.shape == 1))
            }
            // The scope has no dispatcher, so this runs on a Dispatchers.Default worker.
            onLoaded.invoke(mainBitmap, bitmapElements)
        }
    }

    private suspend fun decodeImage(url: String): Bitmap = withContext(Dispatchers.IO) {
        // skipMemoryCache(true) gives each call its own decoded bitmap rather than one held in
        // Glide's memory cache.
        Glide.with(context).asBitmap().load(url).skipMemoryCache(true).submit().apply {
            synchronized(deferreds) { deferreds.add(this) }
        }.let { future ->
            try {
                // get() blocks the IO thread until Glide finishes; finally removes the future
                // whether it succeeds or throws.
                future.get()
            } finally {
                synchronized(deferreds) { deferreds.remove(future) }
            }
        }
    }
}
