package graphics.bitmap

import android.graphics.Canvas

/**
 * One layer of a picture being composed: drawn on a canvas, and moved, turned and scaled by the
 * user. [getPoints] gives its four corners in view coordinates, as x,y pairs in drawing order.
 */
interface Layer2 {
    fun translate(dx: Float, dy: Float)

    fun isSelectable(): Boolean

    fun isMovable(): Boolean

    fun setViewSize(w: Int, h: Int)

    fun draw(canvas: Canvas)

    fun setScale(scale: Float)

    fun getPoints(): FloatArray

    fun rotate(degrees: Float, px: Float, py: Float)
}
