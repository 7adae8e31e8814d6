package click

import android.view.View
import app.subscribe.ui.SubscribeAdapter
import com.kk.subscribe.ui.model.ProductConfig
import com.bralerix.selledor.data.SelleDorChildItem

/**
 * classType 0 expects an UnlockViewHolder with an SelleDorChildItem; any other value expects a
 * SubscribeAdapter. A mismatch throws ClassCastException.
 */
class ItemClickListener(
    private val classType: Int,
    private val holder: Any,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classType) {
            0 -> {
                val unlockHolder = holder as UnlockViewHolder
                val visibility = unlockHolder.binding.frame.visibility
                val childItem = item as SelleDorChildItem
                val listener = unlockHolder.listener
                // While the unlock overlay shows, a click reports "icon" only if clUnlock is also
                // visible, and never toggles selection.
                if (visibility == View.VISIBLE) {
                    if (unlockHolder.binding.centerText.visibility == View.VISIBLE) {
                        listener?.onItemClicked(childItem, "icon")
                    }
                } else if (childItem.isSelect) {
                    listener?.deselectItem(childItem)
                } else {
                    listener?.selectItem(childItem)
                }
            }

            else -> {
                (holder as SubscribeAdapter).items.forEach {
                    if (it is ProductConfig) {
                        // Single selection: only the item with the clicked sku stays selected; a
                        // null item clears all.
                        it.select = it.sku == ((item as ProductConfig?)?.sku)
                    }
                }
                holder.notifyDataSetChanged()
            }
        }
    }
}
