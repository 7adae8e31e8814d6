/*
 * Lets a "more" entry span two grid columns while ordinary items take one.
 */
package recommend

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.MoreViewItem

class MoreSpanSizeLookup(val adapter: RecommendAdapter<*>?) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A null adapter or an empty list returns 1 before indexing. Once items is non-empty the
        // row count equals items.size, so the lookup below stays in range.
        if ((adapter?.items ?: return 1).isEmpty()) {
            return 1
        }
        val item = adapter.items[position]
        return if (item is MoreViewItem) 2 else 1
    }
}
