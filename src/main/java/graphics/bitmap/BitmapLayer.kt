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
 * of template layer it came from. The bitmap may be replaced (a cropped photo): set
 * [isBitmapUpdated], call [refresh] for its new size and [resize] to place it again.
 */
class BitmapLayer(
    var bitmap: Bitmap,
    val scaleType: ImageView.ScaleType,
    val rect: RectF,
    val cropRect: RectF,
    val type: Int,
) : Layer2 {

    val matrix = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val clipRect = RectF()
    private val corners = FloatArray(8)
    private val points = FloatArray(8)

    /** Set when the bitmap has been replaced after the layer was built. */
    var isBitmapUpdated = false

    init {
        refresh()
    }

    /** Takes the corners of the current bitmap, after it has been replaced. */
    fun refresh() {
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        corners[0] = 0f; corners[1] = 0f
        corners[2] = w; corners[3] = 0f
        corners[4] = w; corners[5] = h
        corners[6] = 0f; corners[7] = h
    }

    /** Places the bitmap again for a view of [w] x [h]. */
    fun resize(w: Int, h: Int) = setViewSize(w, h)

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
