/*
 * Makes loading rows span two grid columns; every other position, including out-of-range ones,
 * spans one.
 */
package tortetro

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.LoadingViewItem

class SpanSizeProvider(
    val module: BackSolreRaModule,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (module.roleAdapter.items.getOrNull(position) is LoadingViewItem) 2 else 1
}
