/*
 * Gives ThemePageItem rows one of the grid's two columns and every other row the full width.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.ThemePageItem

/**
 * 2列网格SpanSizeLookup，主题项占1列，其他项占2列
 */
class SpanSizeLookup2(
    private val fragment: KeyboardHomeFragment2,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // No adapter or items gives 2.
        return fragment.adapter?.items?.get(position)?.let {
            if (it is ThemePageItem) 1 else 2
        } ?: 2
    }
}
