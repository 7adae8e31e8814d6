/*
 * Draws a rounded border filled with a horizontal gradient. It paints the whole rounded rectangle,
 * then erases an inset rounded rectangle inside an offscreen layer, so only the frame stays. The
 * paths, shader and layer rectangle are rebuilt only when the bounds size changes. Because of
 * that, set gradientColors and cornerRadius before the first draw, since later changes take effect
 * only after the size changes.
 */
package app.home.adapter

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class GradientBorderDrawable(strokeSize: Int) : Drawable() {

    private val outerPath = Path()
    private val innerPath = Path()
    var gradientColors: IntArray? = null
    var cornerRadius: Float = 0f
    private var boundsRect: RectF? = null
    private var cachedWidth: Int? = null
    private var cachedHeight: Int? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * All four stroke widths take the same constructor value, so the inset is equal on every side.
     */
    val strokeLeft = strokeSize
    val strokeRight = strokeSize
    val strokeTop = strokeSize
    val strokeBottom = strokeSize

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()

        // This is the cache check: if the size matches the last draw, the paths and shader built
        // then are reused as they are.
        if (cachedWidth == null || cachedHeight == null || cachedWidth != width || cachedHeight != height) {
            outerPath.reset()
            innerPath.reset()

            val widthFloat = width.toFloat()
            val heightFloat = height.toFloat()
            // Create outer rounded rectangle path
            outerPath.addRoundRect(0f, 0f, widthFloat, heightFloat, cornerRadius, cornerRadius, Path.Direction.CW)

            // Get stroke widths
            val left = strokeLeft.toFloat()
            val top = strokeTop.toFloat()
            val right = strokeRight.toFloat()
            val bottom = strokeBottom.toFloat()

            // Create inner rounded rectangle path
            val innerLeft = left
            val innerTop = top
            // The inner edges are the bounds minus the stroke widths. For example, width 200 with
            // stroke 4 gives an inner left of 4 and an inner right of 196.
            val innerRight = width - right
            val innerBottom = height - bottom

            innerPath.addRoundRect(innerLeft, innerTop, innerRight, innerBottom, cornerRadius, cornerRadius, Path.Direction.CW)

            // With null colors no shader is set, so the ring is drawn with the paint's own color.
            // Null color positions spread the colors evenly from x 0 to the full width.
            gradientColors?.let {
                paint.shader = LinearGradient(
                    0f, 0f, widthFloat, 0f,
                    it, null, Shader.TileMode.REPEAT
                )
            }

            // Store the bounds
            boundsRect = RectF(0f, 0f, widthFloat, heightFloat)
            cachedWidth = width
            cachedHeight = height
        }

        // The offscreen layer keeps the CLEAR pass from erasing pixels that were already drawn
        // beneath this drawable.
        val count = canvas.saveLayer(boundsRect, null, Canvas.ALL_SAVE_FLAG)
        canvas.drawPath(outerPath, paint)

        // Set paint to clear mode to create the "hole"
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawPath(innerPath, paint)

        // Reset paint mode for future draws
        paint.xfermode = null
        canvas.restoreToCount(count)
    }

    /**
     * Alpha and color filters are ignored, so the gradient always draws at full strength.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = 0
}
