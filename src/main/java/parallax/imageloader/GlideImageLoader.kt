package parallax.imageloader

import android.content.Context
import android.graphics.Bitmap
import app.common.resource.ScreenMetrics
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.kk.parallax3d.model.BitmapElement
import com.kk.parallax3d.model.Element
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlideImageLoader(
    val context: Context,
    val onLoaded: (List<BitmapElement>) -> Unit,
    val onError: (() -> Unit)?
) {
    val pendingRequests = ArrayList<FutureTarget<Bitmap>>()

    val exceptionHandler = GlideExceptionHandler(this)

    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loadJob: Job? = null

    /**
     * The blocking get runs on the IO dispatcher. Bitmaps are requested at screen width by screen
     * height, and kept out of Glide's memory cache because their owner recycles them.
     */
    suspend fun decodeImage(url: String) : Bitmap? = withContext(Dispatchers.IO) {
        val future = Glide.with(context).asBitmap().load(url).skipMemoryCache(true)
            .submit(ScreenMetrics.screenWidth, ScreenMetrics.getScreenHeight(context))
        synchronized(pendingRequests) { pendingRequests.add(future) }
        // Blocks until the decode finishes. A failed load is thrown from here, not returned as
        // null.
        try {
            future.get()
        } finally {
            synchronized(pendingRequests) { pendingRequests.remove(future) }
        }
    }

    /**
     * Loads the elements' images, replacing any load still running; onLoaded gets them in element
     * order, onError is called when one fails.
     */
    fun requestLoad(elements: List<Element>) {
        loadJob?.cancel()
        loadJob = scope.launch(exceptionHandler) {
            loadImages(elements, this@GlideImageLoader)
        }
    }

    /** Stops the running load and drops its pending Glide requests. */
    fun cancelAll() {
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        loadJob = null
        val requests = synchronized(pendingRequests) {
            ArrayList(pendingRequests).also { pendingRequests.clear() }
        }
        for (request in requests) {
            request.cancel(true)
        }
    }
}
