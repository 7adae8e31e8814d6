package com.kk.flip.wallpaper.view

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import app.load.DataLoader
import flip.LayerBuilder
import flipwallpaper.render.FlipWallpaperRenderer
import flipwallpaper.texture.FlipTextures
import com.kk.flip.wallpaper.model.FlipWallpaper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class FlipSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {
    val renderer: FlipWallpaperRenderer = FlipWallpaperRenderer(context)
    /**
     * The first callback stores the resources on the renderer before adding the icon layer, so
     * releaseResources can free them later. The second callback sets the finished wallpaper layer.
     */
    val wallpaperLoader = DataLoader(context, { flipResources, icon ->
        renderer.resources = flipResources
        renderer.addLayer(LayerBuilder.create(icon, flipResources))
    }, { layer -> renderer.wallpaper = layer })

    final override fun setRenderer(renderer: Renderer?) {
        super.setRenderer(renderer)
    }

    open fun release() {
        releaseResources()
    }

    fun releaseResources() {
        super.onDetachedFromWindow()
        try {
            // A null texture array counts as empty, so only a warning is logged and
            // glDeleteTextures is skipped.
            val textures = FlipTextures.textures ?: IntArray(0)
            if (textures.isEmpty()) {
                Log.w("FlipWallpaperRenderer", "clearTextures: textures is empty")
            } else {
                GLES20.glDeleteTextures(textures.size, textures, 0)
            }
            renderer.resources?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cancel pending loads and stop the loader's coroutine scope
        val tasks = wallpaperLoader.tasks
        // Entries may be null. cancel(true) also interrupts loads already running.
        for (future in tasks) {
            future?.cancel(true)
        }
        tasks.clear()
        // Once cancelled, the scope starts no new work, so setFlipWallpaper after this call loads
        // nothing.
        wallpaperLoader.scope.cancel(null)
    }

    fun setFlipWallpaper(wallpaper: FlipWallpaper) {
        if (null == wallpaper) {
            Log.w("FlipSurfaceView", "setFlipWallpaper: same wallpaper not reload")
            return
        }
        // The load runs on the loader's dispatcher, not on the caller's thread.
        wallpaperLoader.scope.launch(wallpaperLoader.dispatcher) {
            wallpaperLoader.loadWallpaper(wallpaper)
        }
    }

    final override fun onPause() {
        val parallaxController = renderer.parallaxController
        // The sensor listener is removed before the GL thread pauses. onResume registers it again.
        parallaxController.sensorManager?.unregisterListener(parallaxController)
        Log.d("FlipParallax", "Sensor listener stopped!")
        super.onPause()
    }

    final override fun onResume() {
        renderer.registerSensors()
        super.onResume()
    }

    final override fun setEGLContextClientVersion(version: Int) {
        super.setEGLContextClientVersion(version)
    }

    /**
     * GLSurfaceView rejects these settings after setRenderer, so setRenderer must stay last. This
     * asks for a GLES 2.0 context, RGBA 8/8/8/8 with no depth or stencil buffer, and an EGL
     * context kept across pause.
     */
    init {
        setEGLContextClientVersion(2)
        setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        setPreserveEGLContextOnPause(true)
        setRenderer(renderer)
    }

    companion object
}
