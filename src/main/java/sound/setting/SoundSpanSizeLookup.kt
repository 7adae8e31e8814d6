package sound.setting

import androidx.recyclerview.widget.GridLayoutManager
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Defines how many grid columns each sound list item occupies inside the RecyclerView.
 *
 * @property fragment Fragment hosting the adapter.
 */
internal class SoundSpanSizeLookup(
    private val fragment: SoundListFragment
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Native ads fill both columns of the two-column grid. Without an adapter, the view type is
     * null, so items take one column.
     */
    override fun getSpanSize(position: Int): Int {
        val viewType = fragment.adapter?.getItemViewType(position)
        return if (viewType == R.layout.native_ad_item) {
            2
        } else {
            1
        }
    }
}
