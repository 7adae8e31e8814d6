package wallpaper.ui

import android.view.View
import com.bralerix.data.model.ResStickerItem

/**
 * A tap on a sticker group card: hands the item to the holder's listener with the row's layout and view
 * type that the card was bound with.
 */
class StickerGroupClickListener(
    private val holder: StickerGroupViewHolder,
    private val item: ResStickerItem,
    private val layout: Int,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.onItemBound(layout, viewType, item)
    }
}
