/*
 * Gives each theme item one of the grid's two columns, and any other item, or every item when
 * there is no adapter, the full width.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.ThemePageItem

class ThemeSpanSizeLookup(private val fragment: ThemePageFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter
        return if (adapter?.items?.get(position) is ThemePageItem) 1 else 2
    }
}
