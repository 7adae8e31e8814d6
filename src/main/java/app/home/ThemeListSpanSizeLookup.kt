/*
 * ThemePageItem entries fill one of the two grid columns; every other item spans both.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.ThemePageItem

class ThemeListSpanSizeLookup(private val fragment: ThemeListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapter?.items?.get(position) is ThemePageItem) 1 else 2
    }
}
