/*
 * Gives the loading row of the fragment's paging adapter the full grid width and every other cell
 * one column, so the load indicator sits on a row of its own.
 */
package recommend

import androidx.recyclerview.widget.GridLayoutManager
import com.common.util.WrapContentGridLayoutManager
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment

class LoadingSpanSizeLookup(
    val fragment: DownloadRecommendFragment,
    val layoutManager: WrapContentGridLayoutManager,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With no adapter, or while its list is empty and placeholders are showing, every cell
        // takes one column.
        val adapter = fragment.pagingAdapter ?: return 1
        if (adapter.items.isEmpty())
            return 1
        val itemType = adapter.getItemViewType(position)
        if (itemType == RecommendAdapter.HOLDER_VIEW_TYPE_LOADING)
            return layoutManager.spanCount
        return 1
    }
}
