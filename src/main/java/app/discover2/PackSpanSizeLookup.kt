/*
 * Gives RalveTraItem rows one of the two grid spans; any other item, or a position past the list,
 * takes the full width.
 */
package app.discover2

import androidx.recyclerview.widget.GridLayoutManager

import com.bralerix.data.model.pack.RalveTraItem

class PackSpanSizeLookup(private val fragment: DiscoverRalvetraFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapter.items.getOrNull(position) is RalveTraItem) 1 else 2
    }
}
