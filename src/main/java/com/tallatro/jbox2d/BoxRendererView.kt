/*
 * Runs a PriroNix physics scene whose background and bodies arrive asynchronously from an
 * OnlineElementsProvider. setBoxElements stores the scene description and, when it changes,
 * destroys the current bodies and restarts an existing loader. start builds the renderer and
 * loader only on the first run after a box is set, and the load listener later fills in the
 * background and bodies. reset tears everything down, so the next start rebuilds from scratch.
 */
package com.tallatro.jbox2d

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.util.AttributeSet
import app.prironix.PriroNix
import app.prironix.ElementLoadListener
import app.prironix.OnlineElementsProvider
import app.prironix.SceneListener

open class BoxRendererView(context: Context, attrs: AttributeSet?) : RendererView(context, attrs) {

    var onLoadStart: (() -> Unit)? = null
    var onLoadEnd: (() -> Unit)? = null
    var onLoadError: (() -> Unit)? = null
    private var elementLoader: OnlineElementsProvider? = null
    private var boxElements: BoxElements? = null

    fun setBoxElements(box: BoxElements) {
        // Data class equality compares color, URL and the element list by value, so passing an
        // equal box again changes nothing.
        if (boxElements != box) {
            boxElements = box
            (renderer as? PriroNix)?.let { priroNix ->
                val world = priroNix.world
                val elements = priroNix.elements
                world?.let {
                    elements.forEach { gameObject ->
                        gameObject.value?.let {
                            world.destroyBody(it)
                        }
                    }
                }
                // Emptying the map after the bodies leave the world makes the next load replace
                // the old elements instead of adding to them.
                elements.clear()
            }

            // The loader exists only after start has created it; before that, start loads the
            // stored box itself.
            elementLoader?.let { loader ->
                loader.start(context, box)
            }
        }
    }

    var viewScale = 1f

    private val loadListener = object : ElementLoadListener {
        override fun onLoaded(bgDrawable: Drawable, drawableElements: ArrayList<DrawableElement>) {
            (renderer as? PriroNix)?.let { priroNix ->
                priroNix.background = bgDrawable
                // The scale update is skipped while the view has no size yet.
                if (priroNix.viewWidth > 0 && priroNix.viewHeight > 0)
                    priroNix.updateScale()
                drawableElements.forEach { element ->
                    element.drawable.apply {
                        // Bounds match the drawable's own size, so a 64×48 image gets bounds 0, 0,
                        // 64, 48.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                    // With no world, the element is still recorded, mapped to a null body.
                    val gameObject = priroNix.world?.let { world ->
                        priroNix.createBody(world, element)
                    }
                    priroNix.elements[element] = gameObject
                }
            }
            onLoadEnd?.invoke()
        }

        override fun onError(throwable: Throwable) {
            onLoadError?.invoke()
            // After reporting the error, reset clears the renderer and the stored box, so start
            // does nothing more until a new box is set.
            reset()
        }

    }

    fun start() {
        if (!running) {
            // A first start with no renderer reports that loading begins; a restart after stop
            // reports the end, since the content is already loaded.
            val callback = if (renderer == null) onLoadStart else onLoadEnd
            callback?.invoke()
            if (renderer == null)
                boxElements?.let { boxElements ->
                    val sceneListener = SceneListener(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                    // The renderer is sized to the current view because onSizeChanged may already
                    // have fired while no renderer existed.
                    renderer = PriroNix(sceneListener).apply { resize(width, height) }
                    elementLoader = OnlineElementsProvider(viewScale).apply {
                        listener = loadListener
                    }
                    elementLoader?.start(context, boxElements)
                }
            // When no box was set, the renderer stays null and running stays false.
            if (renderer != null && !running) {
                running = true
                renderer?.start()
                // The first invalidate starts onDraw, which keeps rescheduling itself while
                // running.
                postInvalidate()
            }
        }
    }

    fun reset() {
        renderer?.destroy()
        renderer = null
        running = false
        boxElements = null
        elementLoader?.let { loader ->
            if (loader.job.isActive) loader.job.cancel()
            // Cancel every pending element request and forget them
            with(loader) {
                // The loader's lock is held while its active requests are cancelled and cleared.
                synchronized(lock) {
                    try {
                        for(i in 0..(loader.activeRequests.size - 1)) {
                            loader.activeRequests.getOrNull(i)?.let { request ->
                                if (!request.isCancelled && !request.isDone) {
                                    request.cancel(true)
                                }
                            }
                        }
                        loader.activeRequests.clear()
                   } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        elementLoader = null
    }

}
