package wallpaper.ui

import android.view.View
import com.bralerix.data.model.Item

/**
 * A tap on a wallpaper of [GridAdapter]: hands the item to the adapter's listener with the
 * adapter's sourceType and sourceId as they are at the time of the tap.
 */
class ItemClickListener(
    private val adapter: GridAdapter,
    private val item: Item,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemBound(adapter.sourceType, adapter.sourceId, item)
    }
}
