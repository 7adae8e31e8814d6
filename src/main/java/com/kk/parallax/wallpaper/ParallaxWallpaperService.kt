/*
 * Runs a live wallpaper whose engine rebuilds its scene from the Parallax JSON saved by
 * ParallaxSettings, drawing through a ParallaxSurfaceView bound to the engine's own surface
 * holder. A non-preview engine registers itself in ParallaxSettings so later saves reach it
 * directly, and its destroy unregisters it and releases the view. Visibility changes resume or
 * pause the view.
 */
package com.kk.parallax.wallpaper

import android.content.Context
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.kk.parallax3d.gl.view.ParallaxSurfaceView
import com.kk.parallax3d.model.Parallax

class ParallaxWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        return ParallaxEngine()
    }

    inner class ParallaxEngine : Engine() {
        inner class EngineSurfaceView(context: Context) : ParallaxSurfaceView(context, null) {
            /**
             * Returns the engine's surface holder so the view renders onto the wallpaper surface
             * rather than a window.
             */
            public override fun getHolder(): SurfaceHolder {
                return surfaceHolder
            }

            override fun release() {
                super.release()
                onDetachedFromWindow()
            }
        }

        var surfaceView: EngineSurfaceView? = null
        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)

            val context = this@ParallaxWallpaperService
            val sharedPreferences =
                context.applicationContext.getSharedPreferences("parallax_wallpaper_setting", MODE_PRIVATE)
            var parallax: Parallax? = null
            val parallaxJson = sharedPreferences.getString("parallax_image", null)
            if (parallaxJson != null) {
                // Malformed JSON is swallowed and parallax stays null, so no surface view is
                // created.
                try {
                    parallax = ParallaxSettings.Companion.gsonLazy.value.fromJson(parallaxJson, Parallax::class.java)
                } catch (_: Exception) {
                }
            }

            if (parallax != null) {
                surfaceView = EngineSurfaceView(context)
                surfaceView!!.setParallax(parallax)

                // Previews are not registered, so saves only update the real wallpaper, and a
                // preview's destroy cannot clear it.
                if (!isPreview) {
                    ParallaxSettings.Companion.activeEngine = this@ParallaxEngine
                }
            }
        }

        override fun onDestroy() {
            surfaceView?.release()
            runCatching {
                if (!isPreview) {
                    ParallaxSettings.Companion.activeEngine = null
                }
            }

            super.onDestroy()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                surfaceView?.onResume()
            } else {
                surfaceView?.onPause()
            }
        }
    }
}
