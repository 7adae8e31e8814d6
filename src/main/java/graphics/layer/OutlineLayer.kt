/*
 * Draws the wrapped layer, then strokes a closed outline through the four corners returned by
 * getPoints.
 */
package graphics.layer

import android.graphics.Canvas
import android.graphics.Paint
import graphics.bitmap.Layer2

class OutlineLayer(layer: Layer2, color: Int, strokeWidth: Float) :
    LayerWrapper(layer) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = color
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
    }

    /**
     * getPoints must supply at least eight values as x,y pairs; the four lines join the first
     * corner to the second, third and fourth, then back to the first.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val points = layer.getPoints()
        canvas.drawLine(
            points[0], points[1],
            points[2], points[3],
            paint
        )
        canvas.drawLine(
            points[2], points[3],
            points[4], points[5],
            paint
        )
        canvas.drawLine(
            points[4], points[5],
            points[6], points[7],
            paint
        )
        canvas.drawLine(
            points[6], points[7],
            points[0], points[1],
            paint
        )
    }
}
