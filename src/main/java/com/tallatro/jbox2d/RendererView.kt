/*
 * Base View that hands drawing and resizing to an optional Scene renderer. While running, each
 * onDraw schedules the next frame, forming a draw loop; stop clears running, so the loop ends
 * after the current frame.
 */
package com.tallatro.jbox2d

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.prironix.Scene

abstract class RendererView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    internal var renderer: Scene? = null
    var running = false
        protected set

    final override fun onDraw(canvas: Canvas) {
        renderer?.draw(canvas)
        if (running) postInvalidateOnAnimation()
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        renderer?.resize(w, h)
    }

    fun stop() {
        renderer?.stop()
        running = false
    }

}
