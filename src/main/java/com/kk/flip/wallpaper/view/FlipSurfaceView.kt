package com.kk.flip.wallpaper.view

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import app.load.DataLoader
import app.load.LoadWallpaperCoroutine
import app.theme.group.ThemeCallbackLambda
import flipwallpaper.render.FlipWallpaperRenderer
import flipwallpaper.texture.FlipTextures
import com.kk.flip.wallpaper.model.FlipWallpaper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.Future

open class FlipSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {
    val renderer: FlipWallpaperRenderer = FlipWallpaperRenderer(context)
    /**
     * Valid loaded resources go to the renderer (ThemeCallbackLambda kind 1), which turns them
     * into layers on its next frame; releaseResources frees them later.
     */
    val wallpaperLoader = DataLoader(context, ThemeCallbackLambda(this, 1), null)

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
        val tasks = wallpaperLoader.pending
        // cancel(true) also interrupts loads already running.
        for (future in tasks) {
            (future as? Future<*>)?.cancel(true)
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
        // The decodes run on the IO dispatcher (DataLoader.fetchData), not on the caller's thread;
        // a failure goes to the loader's exception handler.
        wallpaperLoader.scope.launch(wallpaperLoader.listener) {
            LoadWallpaperCoroutine(wallpaper, wallpaperLoader)(this)
        }
    }

    final override fun onPause() {
        val sensorListener = renderer.sensorListener
        // The sensor listener is removed before the GL thread pauses. onResume registers it again.
        sensorListener.sensorManager?.unregisterListener(sensorListener)
        Log.d("FlipParallax", "Sensor listener stopped!")
        super.onPause()
    }

    final override fun onResume() {
        renderer.start()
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
