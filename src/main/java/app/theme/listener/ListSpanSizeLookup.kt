package app.theme.listener

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.newtheme.widget.FunNewThemeListView

/**
 * The list grid has two columns (see ThemeCategoryAdapter); the trailing loader row spans both,
 * every other row takes one.
 */
class ListSpanSizeLookup(private val listView: FunNewThemeListView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (listView.adapter.items.getOrNull(position) is LoadingViewItem) 2 else 1
    }
}
