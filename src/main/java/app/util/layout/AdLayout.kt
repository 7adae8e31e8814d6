package app.util.layout

import android.view.View
import android.view.ViewGroup

/**
 * Places an ad container by its configured distances: top is the gap above it and bottom the gap
 * below it, in pixels (AdDistanceItem.hPx / bPx). 0, 0 puts it flush.
 */
fun Int.setAdSize(top: Int, bottom: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    params.bottomMargin = bottom
    view.layoutParams = params
}
