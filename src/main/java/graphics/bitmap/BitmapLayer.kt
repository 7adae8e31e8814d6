package graphics.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import kotlin.math.max
import kotlin.math.min

/**
 * A bitmap placed in [rect], given in fractions (0 to 1) of [cropRect], the area of the view the
 * picture covers; an empty cropRect stands for the whole view. CENTER_CROP fills the rect and
 * clips what sticks out, any other scale type fits the whole bitmap inside it. [type] is the kind
 * of template layer it came from.
 */
class BitmapLayer(
    val bitmap: Bitmap,
    val scaleType: ImageView.ScaleType,
    val rect: RectF,
    val cropRect: RectF,
    val type: Int,
) : Layer2 {

    val matrix = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val clipRect = RectF()
    private val corners = floatArrayOf(
        0f, 0f,
        bitmap.width.toFloat(), 0f,
        bitmap.width.toFloat(), bitmap.height.toFloat(),
        0f, bitmap.height.toFloat(),
    )
    private val points = FloatArray(8)

    override fun setViewSize(w: Int, h: Int) {
        val area = if (cropRect.isEmpty) RectF(0f, 0f, w.toFloat(), h.toFloat()) else cropRect
        clipRect.set(
            area.left + rect.left * area.width(),
            area.top + rect.top * area.height(),
            area.left + rect.right * area.width(),
            area.top + rect.bottom * area.height(),
        )
        val bw = bitmap.width.toFloat()
        val bh = bitmap.height.toFloat()
        if (bw <= 0f || bh <= 0f) return
        val scale = if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            max(clipRect.width() / bw, clipRect.height() / bh)
        } else {
            min(clipRect.width() / bw, clipRect.height() / bh)
        }
        matrix.setScale(scale, scale)
        matrix.postTranslate(clipRect.centerX() - bw * scale / 2f, clipRect.centerY() - bh * scale / 2f)
    }

    override fun draw(canvas: Canvas) {
        if (bitmap.isRecycled) return
        val save = canvas.save()
        if (scaleType == ImageView.ScaleType.CENTER_CROP && !clipRect.isEmpty) {
            canvas.clipRect(clipRect)
        }
        canvas.drawBitmap(bitmap, matrix, paint)
        canvas.restoreToCount(save)
    }

    override fun translate(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
    }

    /** Scales by [scale] about the layer's centre. */
    override fun setScale(scale: Float) {
        val p = getPoints()
        matrix.postScale(scale, scale, (p[0] + p[4]) / 2f, (p[1] + p[5]) / 2f)
    }

    override fun rotate(degrees: Float, px: Float, py: Float) {
        matrix.postRotate(degrees, px, py)
    }

    override fun getPoints(): FloatArray {
        matrix.mapPoints(points, corners)
        return points
    }

    override fun isSelectable(): Boolean = true

    override fun isMovable(): Boolean = true
}
