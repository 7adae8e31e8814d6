/*
 * Runs a live wallpaper whose engine loads image resources from settings and hands them to a
 * surface view that draws into the engine's own surface. Each engine builds its view in onCreate,
 * resumes or pauses it as the wallpaper's visibility changes, and releases it in onDestroy. If no
 * resources load, the view stays null, and the null-checked calls make every later callback skip
 * it.
 */
package com.kk.flip.wallpaper

import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.kk.flip.wallpaper.model.FlipWallpaper
import com.kk.flip.wallpaper.view.FlipSurfaceView
import settings.FlipWallpaperSettings

class FlipWallpaperService : WallpaperService() {

    companion object {
        private const val TAG = "FlipWallpaperService"
    }

    override fun onCreateEngine(): Engine {
        // Each call yields a separate engine with its own view, so engines never share drawing
        // state.
        return FlipEngine(this)
    }

    inner class FlipEngine(private val context: FlipWallpaperService) : Engine() {

        private var surfaceView: EngineSurfaceView? = null

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            // On null resources the engine keeps running without a view, so the later callbacks do
            // nothing beyond logging.
            val resources = FlipWallpaperSettings.getFlipWallpaperResource(context)
            if (resources == null) {
                Log.e(TAG, "FlipEngine onCreate: resources is null")
                return
            }
            // The view gets its resources here, before onVisibilityChanged can resume it.
            surfaceView = EngineSurfaceView(context).apply {
                    setFlipWallpaper(resources)
            }
            if (!isPreview) {
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            Log.d(TAG, "FlipEngine onDestroy: ")
            // This runs only when onCreate got as far as building the view.
            surfaceView?.releaseResources()
        }

        override fun onSurfaceChanged(
            surfaceHolder: SurfaceHolder?,
            format: Int,
            width: Int,
            height: Int
        ) {
            super.onSurfaceChanged(surfaceHolder, format, width, height)
            Log.d(TAG, "FlipEngine onSurfaceChanged: format: $format, width: $width, height: $height")
        }

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            Log.d(TAG, "FlipEngine onSurfaceCreated: ")
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            Log.d(TAG, "FlipEngine onVisibilityChanged: visible: $visible")
            // Rendering follows visibility: it resumes when shown and pauses when hidden.
            if (visible) {
                surfaceView?.onResume()
            } else {
                surfaceView?.onPause()
            }
        }

        // Draws into the wallpaper engine's surface instead of a window surface
        inner class EngineSurfaceView(context: FlipWallpaperService) : FlipSurfaceView(context, null) {
            /**
             * The holder is read on every call, so it reflects whatever surface the engine has at
             * that moment.
             */
            override fun getHolder(): SurfaceHolder? {
                return this@FlipEngine.surfaceHolder
            }
        }

    }

}
