/*
 * Parallax surface view that defers its data: setData only stores the Parallax, and start applies
 * it and resumes the surface.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.util.AttributeSet
import app.animation4.WallpaperView
import com.kk.parallax3d.gl.view.ParallaxSurfaceView
import com.kk.parallax3d.model.Parallax

class ParallaxBackgroundView(context: Context, attributeSet: AttributeSet?) :
    ParallaxSurfaceView(context, attributeSet), WallpaperView<Parallax> {
    private var pendingParallax: Parallax? = null

    override fun release() {
        // The stored value is dropped, so a later start does nothing until setData is called
        // again.
        pendingParallax = null
        super.release()
    }

    override fun setData(data: Parallax?) {
        pendingParallax = data
    }

    override fun start() {
        // With no stored Parallax, start does nothing.
        pendingParallax?.also {
            setParallax(it)
            this.onResume()
        }
    }
}
