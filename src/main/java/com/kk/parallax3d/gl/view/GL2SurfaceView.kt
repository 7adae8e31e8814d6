/*
 * Sets up an OpenGL ES 2 view with 8-bit RGBA color, no depth or stencil buffer, and its context
 * kept across pauses.
 */
package com.kk.parallax3d.gl.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

open class GL2SurfaceView(context: Context, attributeSet: AttributeSet?) :
    GLSurfaceView(context, attributeSet) {

    init {
        // Runs before any subclass init, so it precedes their setRenderer call as GLSurfaceView
        // requires.
        setEGLContextClientVersion(2)
        super.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        preserveEGLContextOnPause = true
    }

    final override fun setEGLContextClientVersion(version: Int) {
        super.setEGLContextClientVersion(version)
    }

    final override fun setRenderer(renderer: Renderer?) {
        super.setRenderer(renderer)
    }

    open fun stop(): Unit {
        onPause()
    }
}
