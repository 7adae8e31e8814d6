package wallpaper.ui

import android.view.View
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme

/**
 * A tap on a theme card: hands the item to the holder's listener with the row's layout and view
 * type that the card was bound with.
 */
class ThemeClickListener(
    private val holder: ThemeViewHolder,
    private val item: Theme,
    private val layout: Int,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.onItemBound(layout, viewType, item)
    }
}
