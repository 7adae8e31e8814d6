/*
 * Draws the wrapped outline layer, then places rotate, scale and delete icons on corners taken
 * from getPoints. hitsIcon is the matching touch test for an icon centred on one of those corners.
 */
package graphics.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bralerix.ui.maker.PhotoMakerView

class BitmapControlsLayer(
    layer: OutlineLayer,
    val rotateIcon: Bitmap?,
    val scaleIcon: Bitmap?,
    val deleteIcon: Bitmap?,
    val onDeleteClick: PhotoMakerView.OnDeleteClick,
    val onActionClick: PhotoMakerView.OnActionClick?
) :
    LayerWrapper(layer) {
    var selected = false
    var editing = false
    var dragging = false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val mat = layer.getPoints()
        // Points come in x,y pairs: rotate uses the first corner, scale the second and delete the
        // third; a null icon is skipped.
        rotateIcon?.run { drawIcon(canvas, mat[0], mat[1], this) }
        scaleIcon?.run { drawIcon(canvas, mat[2], mat[3], this) }
        deleteIcon?.run { drawIcon(canvas, mat[4], mat[5], this) }
    }

    companion object {
        @JvmStatic
        fun drawIcon(
            canvas: Canvas,
            ax: Float,
            ay: Float,
            icon: Bitmap
        ) {
            // Centres the bitmap on the corner; for example, a 40x40 icon at (100,100) is drawn
            // from (80,80).
            val bx = ax - (icon.width * 0.5f)
            val by = ay - (icon.height * 0.5f)
            canvas.drawBitmap(icon, bx, by, null)
        }

        @JvmStatic
        fun hitsIcon(
            ax: Float, ay: Float,
            icon: Bitmap?,
            touchX: Float, touchY: Float
        ): Boolean {
            if (icon != null) {
                // The box reaches 0.75 of the icon size on each side, so a 40x40 icon gets a 60x60
                // touch area, larger than the drawn icon.
                val offset = 0.75f
                val w = icon.width * offset
                val h = icon.height * offset

                val rect = RectF(
                    ax - w,
                    ay - h,
                    ax + w,
                    ay + h
                )
                return rect.contains(touchX, touchY)
            }
            return false
        }
    }
}
