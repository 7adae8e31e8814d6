/*
 * Gives each group header the full six-span row and sizes child tiles by the type of their group.
 */
package app.wallpaper.list

import androidx.recyclerview.widget.GridLayoutManager
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager

class WallpaperSpanSizeLookup(
    private val expandableManager: RecyclerViewExpandableItemManager,
    private val fragment: WallpaperManagementFragment
) :  GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val expandablePosition = expandableManager.getExpandablePosition(position)
        // The upper 32 bits hold the child position, -1 for a group header
        val childPosition = (expandablePosition ushr 32).toInt()

        return when {
            childPosition == -1 -> 6
            else -> when (fragment.adapter?.groupTypeAt(expandablePosition.toInt())) {
                5 -> 3
                else -> 2
            }
        }
    }
}
