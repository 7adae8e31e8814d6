package app.wallpaper.list

import android.view.View
import com.bralerix.data.model.dataset.PageSectionItem

/**
 * A click on a discover section row: hands the row's section to [listener], which opens it.
 * [style] is the row's layout style, kept for the caller; the action is the same for each.
 */
class DiscoverItemClickListener(
    private val listener: ((Any?) -> Any)?,
    private val navigation: PageSectionItem,
    val style: Int = 0,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.invoke(navigation)
    }
}
