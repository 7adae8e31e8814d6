/*
 * Loads one background image and one image per element with Glide and reports them as
 * DrawableElement objects. start launches one coroutine on the main dispatcher, which starts every
 * image decode as a parallel async task on the IO dispatcher. It then awaits the background and
 * each element in turn, and passes the results to the listener. A failure in any load ends that
 * coroutine, so the custom exception handler calls listener.onError instead of onLoaded. The
 * handler and onLoaded both read listener when they run, so the listener should be set before
 * start. The job field lets the owner cancel the scope, and activeRequests, guarded by lock,
 * tracks the Glide futures that are still in flight.
 */
package app.prironix

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import app.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.FixedSizeDrawable
import com.bumptech.glide.request.target.Target
import com.tallatro.jbox2d.BoxElements
import com.tallatro.jbox2d.DrawableElement
import com.tallatro.jbox2d.Element
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class OnlineElementsProvider(private val viewScale: Float = 1f) : ListenerHolder() {

    init {
        LogUtil.i("LogUtil", "viewScale = $viewScale")
    }

    /**
     * SupervisorJob means one failed launch does not cancel the scope, so start can be called
     * again afterwards.
     */
    val job: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Main
                + job
                + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                listener?.onError(exception)
            }
        }
    )

    val lock = Any()
    val activeRequests = ArrayList<FutureTarget<*>>()

    private suspend fun decodeImage(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        isElement: Boolean
    ): Drawable = withContext(Dispatchers.IO) {
        // skipMemoryCache bypasses Glide's in-memory cache. get() blocks the IO worker thread
        // until the image is decoded.
        val future = Glide.with(context).load(url).skipMemoryCache(true).submit(width, height)
        // Registering the future under lock lets other threads see or cancel the requests that are
        // still pending.
        synchronized(lock) { activeRequests += future }

        val drawable = try {
            future.get()
        } finally {
            // Removal sits in finally, so a failed or cancelled get still removes its entry and
            // the list holds only in-flight futures.
            synchronized(lock) { activeRequests -= future }
        }

        if (isElement) {
            // For example, a display density of 3.0 with viewScale 1 gives 3.0 / 2 * 1 = 1.5, so a
            // 200x120 image is reported as 300x180. A density of 2.0 gives exactly 1, and the
            // original drawable is kept.
            val density = Resources.getSystem().displayMetrics.density / 2f * viewScale

            if (density != 1f) {
                val scaledWidth = drawable.intrinsicWidth.times(density).toInt()
                val scaledHeight = drawable.intrinsicHeight.times(density).toInt()
                // FixedSizeDrawable changes the intrinsic size, which PriroNix uses both for body
                // dimensions and for the draw offsets.
                val scaledDrawable = FixedSizeDrawable(drawable, scaledWidth, scaledHeight)
                return@withContext scaledDrawable
            }
        }

        drawable
    }

    fun start(context: Context, elements: BoxElements) {
        scope.launch {
            val bgDeferred = async {
                decodeImage(context, elements.bgUrl, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, false)
            }
            // A map keyed by element holds one entry per distinct key. Elements that compare equal
            // therefore keep only the last load started for them.
            val deferredElements = ArrayMap<Element, Deferred<Drawable>>()
            elements.elements.forEach { element ->
                deferredElements[element] = async {
                    decodeImage(
                        context,
                        element.url,
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL,
                        true
                    )
                }
            }

            // Every request is started before the first await, so the downloads overlap instead of
            // running one after another.
            val background = bgDeferred.await()
            val output = ArrayList<DrawableElement>()
            // The output follows ArrayMap iteration order, which is not necessarily the order of
            // elements.elements.
            deferredElements.entries.forEach { (element, deferred) ->
                val drawable = deferred.await()
                // shape 1 marks an element that is simulated as a circle
                val isCircle = element.shape == 1
                val outputElement = DrawableElement(drawable, element.density, isCircle)
                output += outputElement
            }

            listener?.onLoaded(background, output)
        }
    }
}
