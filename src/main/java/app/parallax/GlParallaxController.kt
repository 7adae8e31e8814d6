/*
 * Ties a GLSurfaceView, orientation sensors and the GL parallax renderer into one view that can be
 * resumed, paused and released. The init block installs the renderer on the surface. resume
 * restarts the clock, registers every sensor at game rate and resumes the surface. pause undoes
 * this and zeroes the tilt angles, update count and renderer offset, so the next resume starts
 * from no tilt. release pauses first, then frees GL buffers, program and textures. Loaded bitmaps
 * reach the renderer through the two writers.
 */
package app.parallax

import android.content.Context
import android.hardware.SensorManager
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.callbacks.ResultCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BitmapUpdateTicker
import orientation.OrientationProvider
import parallax.ParallaxGlRenderer

class GlParallaxController(
    val surfaceView: GLSurfaceView,
    orientationProvider: OrientationProvider,
    context: Context,
) : ParallaxRenderer(orientationProvider) {
    override val glRenderer = ParallaxGlRenderer(context, loaderState)
    val onImageChanged = ResultCallback(this, 7)
    val layerBitmapWriter = LayerBitmapWriter(this)
    val maskBitmapWriter = MaskBitmapWriter(this)
    override val ticker = BitmapUpdateTicker(this, 2)

    /**
     * GLSurfaceView accepts setRenderer only once and before rendering starts, so it is done at
     * construction.
     */
    init { surfaceView.setRenderer(glRenderer) }

    fun resume() {
        startTimeMillis = System.currentTimeMillis()
        orientationProvider.sensors.forEach { orientationProvider.sensorManager.registerListener(orientationProvider, it, SensorManager.SENSOR_DELAY_GAME) }
        orientationProvider.listening = true
        surfaceView.onResume()
    }

    fun pause() {
        orientationProvider.sensors.forEach { orientationProvider.sensorManager.unregisterListener(orientationProvider, it) }
        orientationProvider.listening = false
        orientationProvider.pause()
        orientationState.angleZ = 0f
        orientationState.angleX = 0f
        orientationState.angleY = 0f
        orientationState.updateCount = 0
        glRenderer.offset = floatArrayOf(0f, 0f)
        surfaceView.onPause()
    }

    fun release() {
        pause()
        glRenderer.releaseBuffers()
        GLES20.glDeleteProgram(glRenderer.program)
        glRenderer.releaseTextures()
    }
}
