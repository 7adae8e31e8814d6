/*
 * Adapts FlipSurfaceView to the wallpaper view contract. setData hands a FlipWallpaper to the
 * surface and start starts its renderer. stop does not stop the renderer; it only unregisters the
 * renderer's sensor listener.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import app.animation4.WallpaperView
import com.kk.flip.wallpaper.model.FlipWallpaper
import com.kk.flip.wallpaper.view.FlipSurfaceView

class FlipBackgroundView(context: Context, attrs: AttributeSet?) : FlipSurfaceView(context, attrs),
    WallpaperView<FlipWallpaper> {

    override fun setData(data: FlipWallpaper?) {
        data?.also {
            setFlipWallpaper(it)
        }
    }

    override fun start() {
        this.renderer.start()
    }

    override fun stop() {
        val sensorListener = this.renderer.sensorListener
        val sensorManager = sensorListener.sensorManager
        // When sensorManager is null, nothing is unregistered.
        sensorManager?.unregisterListener(sensorListener)
        Log.d("FlipParallax", "Sensor listener stopped!")
    }
}
