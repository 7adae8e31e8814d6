package shimmerview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View

/**
 * Colours the shapes of a shimmer placeholder from the ad style's shimmer settings.
 */
object ShimmerStyler {
    /**
     * Gives [view] a solid background of [color] (a colour string such as "#E0E0E0") with corners
     * of [radiusDp] dp. A missing or unreadable colour keeps the view's own colour; a missing
     * radius keeps its corners.
     */
    @JvmStatic
    fun applyStyle(view: View, color: String?, radiusDp: Int?) {
        if (color.isNullOrEmpty() && radiusDp == null) return
        val current = view.background?.mutate()
        val drawable = (current as? GradientDrawable)
            ?: GradientDrawable().apply { (current as? ColorDrawable)?.let { setColor(it.color) } }
        if (!color.isNullOrEmpty()) {
            try {
                drawable.setColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                Log.w("ValtaRa", "ShimmerStyler: invalid color $color")
            }
        }
        if (radiusDp != null) {
            drawable.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), view.resources.displayMetrics
            )
        }
        view.background = drawable
    }
}
