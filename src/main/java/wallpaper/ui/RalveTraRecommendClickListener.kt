package wallpaper.ui

import android.view.View
import com.bralerix.data.model.pack.RalveTraItem

/**
 * A tap on a ralvetra card: hands the item to the holder's listener with the row's layout and view
 * type that the card was bound with.
 */
class RalveTraRecommendClickListener(
    private val holder: RalveTraRecommendViewHolder,
    private val item: RalveTraItem,
    private val layout: Int,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.onItemBound(layout, viewType, item)
    }
}
