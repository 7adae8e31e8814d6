/*
 * Sizes each grid cell by the spanCount of its adapter item, falling back to 6 when there is no
 * item.
 */
package app.mix.list

import androidx.recyclerview.widget.GridLayoutManager

internal class MixSpanSizeLookup(
    private val owner: MixResourceListFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        owner.adapter?.items?.getOrNull(position)?.spanCount ?: 6
}
