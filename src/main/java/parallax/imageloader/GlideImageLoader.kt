package parallax.imageloader

import android.content.Context
import android.graphics.Bitmap
import app.common.resource.ScreenMetrics
import app.diy.callback.ActivityCallbackA
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlideImageLoader(
    val context: Context,
    val onLoaded: ActivityCallbackA,
    val onError: (() -> Unit)?
) {
    val pendingRequests = ArrayList<FutureTarget<Bitmap>>()

    val exceptionHandler = GlideExceptionHandler(this)

    /**
     * The blocking get runs on the IO dispatcher. Bitmaps are requested at screen width by screen
     * height.
     */
    suspend fun decodeImage(url: String) : Bitmap? = withContext(Dispatchers.IO) {
        val future = Glide.with(context).asBitmap().load(url).H(true)
            .submit(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight(context))
        pendingRequests.add(future)
        // Blocks until the decode finishes. A failed load is thrown from here, not returned as
        // null.
        future.get()
    }
}
