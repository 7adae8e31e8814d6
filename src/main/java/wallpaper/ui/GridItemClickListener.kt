package wallpaper.ui

import android.view.View
import com.bralerix.data.model.wallpaper.Wallpaper

/**
 * A tap on a free-promotion wallpaper card: hands the item to the holder's listener with the row's layout and view
 * type that the card was bound with.
 */
class GridItemClickListener(
    private val holder: GridViewHolder,
    private val item: Wallpaper,
    private val layout: Int,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.onItemBound(layout, viewType, item)
    }
}
