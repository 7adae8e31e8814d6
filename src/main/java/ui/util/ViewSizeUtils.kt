package ui.util

import android.view.View
import android.view.ViewGroup

/**
 * Places an ad container (or a view next to it) by the ad distance config: [left] and [right]
 * are its side margins and [bottom] its bottom margin, all in pixels; the top margin stays.
 */
object ViewSizeUtils {

    /** A view whose layout params carry no margins is left as it is. */
    @JvmStatic
    fun setSize(left: Int, right: Int, bottom: Int, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, params.topMargin, right, bottom)
        view.layoutParams = params
    }
}
