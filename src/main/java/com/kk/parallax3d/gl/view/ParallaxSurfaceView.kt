/*
 * Draws a layered image scene that tilts with device rotation. setParallax gives the background
 * color to the renderer and the elements to the image loader. The loader's callback swaps the
 * bitmaps into the renderer's list and flags a texture reload. Rotation readings are eased and
 * applied on the GL thread. onResume starts the sensor, onPause stops it and levels the tilt, and
 * release frees the bitmaps and GL objects.
 */
package com.kk.parallax3d.gl.view

import android.content.Context
import android.opengl.GLES20
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.annotation.CallSuper
import app.common.resource.ColorParser
import com.kk.parallax3d.model.BitmapElement
import com.kk.parallax3d.model.Parallax
import parallax.imageloader.GlideImageLoader
import render.ParallaxRenderer
import sensors.RotationSensor

open class ParallaxSurfaceView(context: Context, attributeSet: AttributeSet?) :
    GL2SurfaceView(context, attributeSet) {
    var onLoadStart: (() -> Unit)? = null
    var onLoadEnd: (() -> Unit)? = null

    var onLoadError: (() -> Unit)? = null

    internal val renderer: ParallaxRenderer = ParallaxRenderer()
    private val sensorController = RotationSensor(context)
    /**
     * A failure goes to onLoadError rather than through onBitmapsLoaded, so onLoadEnd is not
     * called for it.
     */
    private val elementLoader = GlideImageLoader(context, { onBitmapsLoaded(it) }, { onLoadError?.invoke() })
    private val interpolator = DecelerateInterpolator()

    private var parallax: Parallax? = null

    init {
        setRenderer(renderer)
        sensorController.orientationListener = { tiltX, tiltY ->
            runOnGlThread {
                // Readings this close to zero snap to the resting value instead of being eased;
                // tiltY below uses the looser 0.001 cutoff.
                if (Math.abs(tiltX) < 0.0001f) {
                    renderer.tiltX = INITIAL_STATE.toFloat()
                } else {
                    renderer.tiltX = applyInterpolation(tiltX) + INITIAL_STATE.toFloat()
                }
                if (Math.abs(tiltY) < 0.001f) {
                    renderer.tiltY = INITIAL_STATE.toFloat()
                } else {
                    renderer.tiltY = applyInterpolation(tiltY) + INITIAL_STATE.toFloat()
                }
            }
        }
    }

    private fun runOnGlThread(block: () -> Unit) {
        queueEvent(block)
    }

    /**
     * Swaps in the loaded bitmaps; the list is cleared and refilled under its own lock, so a reader
     * locking the same list never sees it half filled. The reload flag is set only after the swap.
     */
    private fun onBitmapsLoaded(list: List<BitmapElement>) {
        synchronized(renderer.bitmapElements) {
            renderer.bitmapElements.clear()
            renderer.bitmapElements.addAll(list)
        }
        renderer.needsTextureReload = true
        onLoadEnd?.invoke()
    }

    /**
     * Eases the magnitude and keeps the sign: with DecelerateInterpolator's default curve
     * 1-(1-x)^2, -0.5 becomes -0.75.
     */
    private fun applyInterpolation(value: Float): Float {
        val interpolatedValue = interpolator.getInterpolation(Math.abs(value))
        return if (value >= 0) interpolatedValue else -interpolatedValue
    }

    @CallSuper
    final override fun onPause() {
        // The sensor is stopped before the tilt is reset, so new readings do not overwrite the
        // reset.
        sensorController.cleanUp()
        renderer.tiltX = INITIAL_STATE.toFloat()
        renderer.tiltY = INITIAL_STATE.toFloat()
        super.onPause()
    }

    @CallSuper
    final override fun onResume() {
        sensorController.init()
        super.onResume()
    }

    fun setParallax(parallax: Parallax) {
        // Uses data class equality, so an equal scene is skipped without reloading, even when it
        // is a separate instance.
        if (this.parallax == parallax) return

        onLoadStart?.invoke()
        sensorController.reset()
        renderer.clearColor = ColorParser.parseColor(parallax.bgColor)
        elementLoader.requestLoad(parallax.elements)
        this.parallax = parallax
    }

    open fun release() {
        parallax = null
        sensorController.cleanUp()
        elementLoader.cancelAll()
        // Recycling under the list's lock keeps onBitmapsLoaded from refilling the list midway.
        synchronized(renderer.bitmapElements) {
            renderer.bitmapElements.forEach { it.bitmap.recycle() }
            renderer.bitmapElements.clear()
        }
        // GL objects can only be deleted with their context current, so this is queued to the GL
        // thread.
        runOnGlThread {
            GLES20.glDeleteProgram(renderer.program)
            renderer.releaseTextures()
        }
    }

    private companion object {
        const val INITIAL_STATE = 0
    }
}
