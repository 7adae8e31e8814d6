package com.tallatro.gwp

import android.service.wallpaper.WallpaperService
import android.view.Choreographer
import android.view.SurfaceHolder
import android.view.View
import com.tallatro.jbox2d.BoxElements
import com.tallatro.jbox2d.BoxRendererView

/**
 * Live wallpaper whose elements fall and bounce with the device's gravity. The scene of a
 * [BoxRendererView], sized to the wallpaper surface, is drawn onto the surface every frame while
 * the wallpaper is visible.
 */
class GravityWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = GravityEngine()

    inner class GravityEngine : Engine(), Choreographer.FrameCallback {
        private var view: BoxRendererView? = null
        private var drawing = false

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            val rendererView = view ?: BoxRendererView(this@GravityWallpaperService, null).also { view = it }
            rendererView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            )
            rendererView.layout(0, 0, width, height)
            GravityWallpaperHolder.boxElements?.let { rendererView.setBoxElements(it) }
            if (!isPreview) {
                GravityWallpaperHolder.activeEngine = this
            }
            if (isVisible) startDrawing()
        }

        /** Replaces the scene with [boxElements]; null keeps the current one. */
        fun setBoxElements(boxElements: BoxElements?) {
            boxElements ?: return
            val rendererView = view ?: return
            rendererView.reset()
            rendererView.setBoxElements(boxElements)
            if (isVisible) startDrawing()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) startDrawing() else stopDrawing()
        }

        private fun startDrawing() {
            view?.start()
            if (!drawing) {
                drawing = true
                Choreographer.getInstance().postFrameCallback(this)
            }
        }

        private fun stopDrawing() {
            view?.stop()
            drawing = false
            Choreographer.getInstance().removeFrameCallback(this)
        }

        override fun doFrame(frameTimeNanos: Long) {
            if (!drawing) return
            val holder = surfaceHolder
            val canvas = try {
                holder.lockCanvas()
            } catch (e: Exception) {
                null
            }
            if (canvas != null) {
                try {
                    view?.renderer?.draw(canvas)
                } finally {
                    holder.unlockCanvasAndPost(canvas)
                }
            }
            Choreographer.getInstance().postFrameCallback(this)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            stopDrawing()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            stopDrawing()
            view?.reset()
            view = null
            if (GravityWallpaperHolder.activeEngine === this) {
                GravityWallpaperHolder.activeEngine = null
            }
            super.onDestroy()
        }
    }
}
