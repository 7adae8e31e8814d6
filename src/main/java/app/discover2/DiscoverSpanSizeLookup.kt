/*
 * Gives each WallpaperItem row one grid span, and every other row, including any position past the
 * list, three spans.
 */
package app.discover2

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.WallpaperItem

class DiscoverSpanSizeLookup(private val owner: DiscoverWallpaperFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val listData = owner.adapter.items
        if (listData.getOrNull(position) is WallpaperItem) {
            return 1
        }
        return 3
    }
}
