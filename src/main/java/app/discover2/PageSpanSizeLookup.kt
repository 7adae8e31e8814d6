/*
 * Gives ThemePageItem rows one of the two grid spans; any other item, or a position past the list,
 * takes the full width.
 */
package app.discover2

import androidx.recyclerview.widget.GridLayoutManager

import com.bralerix.data.model.ThemePageItem

class PageSpanSizeLookup(private val fragment: DiscoverFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapter.items.getOrNull(position) is ThemePageItem) 1 else 2
    }
}
