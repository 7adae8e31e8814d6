package utils

import android.view.View

object ViewUtils {

    /** Sets the view's start, top and end padding; the bottom padding stays. */
    @JvmStatic
    fun updateSpacing(start: Int, top: Int, end: Int, view: View) {
        view.setPaddingRelative(start, top, end, view.paddingBottom)
    }
}
