package theme.pack.list

import androidx.recyclerview.widget.GridLayoutManager

import com.ikeyboard.theme.thunder.neon.wolf.R

class RalveTraSpanSizeLookup(
    private val layoutManager: GridLayoutManager,
    private val holder: ProfileHolder
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Theme list items take a single cell; every other view type takes layoutManager.spanCount
        // spans.
        if (holder.adapter.getItemViewType(position) == R.layout.theme_list_item) {
            return 1
        }
        return layoutManager.spanCount
    }
}
