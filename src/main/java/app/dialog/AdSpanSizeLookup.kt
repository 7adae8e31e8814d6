/*
 * Makes grid position 2 fill a whole row, while every other position takes one span.
 */
package app.dialog

import androidx.recyclerview.widget.GridLayoutManager

class AdSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        if (position == 2) spanCount else 1
}
