/*
 * Forwards Layer2 calls to the wrapped layer so that subclasses can add drawing or change the
 * interaction flags.
 */
package graphics.layer

import android.graphics.Canvas
import graphics.bitmap.Layer2

open class LayerWrapper(val layer: Layer2) : Layer2 {
    // movable flag of the wrapped layer, captured once at construction
    val opaque = layer.isMovable()

    /**
     * The geometry methods are final, so every wrapper in a chain moves, scales and rotates the
     * same inner layer.
     */
    final override fun translate(dx: Float, dy: Float) = layer.translate(dx, dy)

    override fun isSelectable(): Boolean = layer.isSelectable()

    /**
     * Later changes to the wrapped layer's movable flag are not seen here.
     */
    override fun isMovable(): Boolean = opaque

    final override fun setViewSize(w: Int, h: Int) = layer.setViewSize(w, h)

    override fun draw(canvas: Canvas) = layer.draw(canvas)

    final override fun setScale(scale: Float) = layer.setScale(scale)

    final override fun getPoints(): FloatArray = layer.getPoints()

    final override fun rotate(degrees: Float, px: Float, py: Float) = layer.rotate(degrees, px, py)
}
