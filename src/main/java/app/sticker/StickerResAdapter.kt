/*
 * Adapts a list of ListItem entries into RecyclerView rows. StickerLeadItem entries get the lead
 * holder and everything else gets StickerViewHolder, and shared view-type constants tie
 * getBaseViewType to createItemViewHolder.
 */
package app.sticker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticker.list.ListItem
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.lead.StickerLeadItem
import com.bralerix.ui.list.StickerResViewItem
import recommend.RecommendAdapter

class StickerResAdapter(
    @JvmField val listener: ItemActionListener
) : RecommendAdapter<ListItem>(R.layout.item_top_sticker, 2) {

    companion object {
        private const val ITEM_TYPE_STICKER = 1
        private const val ITEM_TYPE_STICKER_LEAD = 4
    }

    override fun getBaseViewType(position: Int): Int {
        // Using getOrNull means a position outside items gets the plain sticker type instead of
        // throwing.
        return when(items.getOrNull(position)) {
            is StickerLeadItem -> ITEM_TYPE_STICKER_LEAD
            else -> ITEM_TYPE_STICKER
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A holder and item of mismatched kinds are left unbound, but they still get the click
        // listener below.
        if (holder is StickerViewHolder && item is StickerResViewItem) {
            holder.bind(item)
        } else if (holder is StickerLeadViewHolder && item is StickerLeadItem) {
            holder.bind(item)
        }

        // The listener is set on every bind, so a recycled row's listener refers to the item now
        // at this position.
        holder.itemView.setOnClickListener(StickerItemClickListener(this, item, 0))
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_STICKER_LEAD -> StickerLeadViewHolder.create(parent)
            else -> StickerViewHolder.create(parent)
        }
    }
}
