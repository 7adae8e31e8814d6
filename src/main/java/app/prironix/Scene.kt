/*
 * Lifecycle contract for a scene that is resized, drawn each frame, started, stopped and
 * destroyed.
 */
package app.prironix

import android.graphics.Canvas

internal interface Scene {
    fun draw(canvas: Canvas)
    fun resize(width: Int, height: Int)
    fun destroy()
    fun start()
    fun stop()
}
