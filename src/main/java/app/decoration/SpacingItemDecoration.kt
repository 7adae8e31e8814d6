/*
 * Gives each RecyclerView item the spacing of one of three fixed rects, chosen by whether it is
 * the first, the last or a middle item.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val firstRect : Rect,
    val lastRect : Rect,
    val defaultRect : Rect
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, keep the zero offsets set
        // by super.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val count = state.itemCount
        // Order matters: with one item, position 0 is also the last and gets firstRect; with five,
        // 0 gets firstRect, 4 lastRect and 1 to 3 defaultRect.
        when {
            position == 0 -> {
                outRect.set(firstRect)
            }
            position == count - 1 -> {
                outRect.set(lastRect)
            }
            else -> {
                outRect.set(defaultRect)
            }
        }
    }
}
