/*
 * Builds a GradientDrawable from ShapeLayout attributes and installs it as a ViewGroup's
 * background. The drawable is created only when one of five trigger attributes is present. Solid
 * colour, gradient, corners and stroke are then layered on in turn, with a zero colour or
 * non-positive size counting as unset. The view may also be clipped to the drawable's outline.
 */
package app.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.kk.valtara.R

object ShapeLayoutApplier {

    @JvmStatic
    fun apply(view: ViewGroup, context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeLayout, 0, 0)
        // The numbers below are attribute indices within R.styleable.ShapeLayout
        val shouldCreate = array.hasValue(3) ||
                array.hasValue(10) ||
                array.hasValue(15) ||
                array.hasValue(8) ||
                array.hasValue(11)

        var drawable: GradientDrawable? = null
        // Per-corner radii, the end colour or dash values alone do not trigger creation. Without a
        // trigger, the view's existing background is left as it is.
        if (shouldCreate) {
            drawable = GradientDrawable()
            val shape = array.getInt(11, GradientDrawable.RECTANGLE)
            drawable.shape = shape

            // Solid Color (实心颜色)
            val solidColor = array.getColor(3, 0)
            // 0 is both the default and fully transparent, so a transparent solid colour is never
            // applied.
            if (solidColor != 0) {
                drawable.setColor(solidColor)
            }

            // Gradient (渐变)
            val startColor = array.getColor(8, 0)
            val endColor = array.getColor(5, 0)
            // Both ends must be set, and a non-zero centre colour adds a middle stop, giving three
            // colours.
            if (startColor != 0 && endColor != 0) {
                val centerColor = array.getColor(4, 0)
                drawable.colors = if (centerColor != 0) {
                    intArrayOf(startColor, centerColor, endColor)
                } else {
                    intArrayOf(startColor, endColor)
                }

                val orientation = array.getInt(6, 0)
                // Values other than 1, 2 or 3, including the default 0, give LEFT_RIGHT.
                drawable.orientation = when (orientation) {
                    1 -> GradientDrawable.Orientation.TOP_BOTTOM
                    2 -> GradientDrawable.Orientation.BL_TR
                    3 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }

                val type = array.getInt(9, 0)
                drawable.gradientType = type
                // The radius is used only for a radial gradient, and only when positive.
                if (type == GradientDrawable.RADIAL_GRADIENT) {
                    val radius = array.getDimension(7, 0f)
                    if (radius > 0) drawable.gradientRadius = radius
                }
            }

            // Corner Radius (圆角)
            val radius = array.getDimension(10, 0f)
            // A positive uniform radius wins, and the per-corner values are then not read.
            if (radius > 0) {
                drawable.cornerRadius = radius
            } else {
                // Separate corners
                val tl = array.getDimension(16, 0f)
                val tr = array.getDimension(17, 0f)
                val br = array.getDimension(1, 0f)
                val bl = array.getDimension(0, 0f)
                if (tl > 0 || tr > 0 || br > 0 || bl > 0) {
                    // Each corner takes an x and a y radius, in the order top-left, top-right,
                    // bottom-right, bottom-left. A top-left of 8 alone gives 8, 8 followed by six
                    // zeros.
                    drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
                }
            }

            // Stroke (边框)
            val strokeWidth = array.getDimensionPixelSize(15, 0)
            val strokeColor = array.getColor(12, 0)
            // A stroke needs both width and colour. Dashes also need a positive dash width and
            // gap.
            if (strokeWidth > 0 && strokeColor != 0) {
                val dashWidth = array.getDimension(14, 0f)
                val dashGap = array.getDimension(13, 0f)
                if (dashWidth > 0 && dashGap > 0) {
                    drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
                } else {
                    drawable.setStroke(strokeWidth, strokeColor)
                }
            }
        }

        if (drawable != null) {
            view.background = drawable
            val clipToOutline = array.getBoolean(2, false)
            if (clipToOutline) {
                view.outlineProvider = RoundedOutlineProvider(drawable)
                view.clipToOutline = true
            }
        }

        // This must come after every read, since the array may be reused once recycled.
        array.recycle()
    }
}
