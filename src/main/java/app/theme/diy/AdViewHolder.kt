package app.theme.diy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.ItemNewThemeBinding
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.dataset.getImageUrlForDeviceTier

/**
 * Unlike the theme holder, itemClick here takes no item argument.
 */
class AdViewHolder(
    val binding: ItemNewThemeBinding,
    val itemClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** The holder's click hands the item it was last bound to to [itemClick]. */
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            itemClick: (ThemePageItem) -> Unit,
        ): AdViewHolder {
            lateinit var holder: AdViewHolder
            holder = AdViewHolder(ItemNewThemeBinding.inflate(inflater, parent, false)) {
                holder.item?.let(itemClick)
            }
            return holder
        }
    }

    /** The item shown, set by bindData. */
    var item: ThemePageItem? = null

    /** Shows the item's preview, as the theme holder does; a click on the card runs itemClick. */
    fun bindData(item: ThemePageItem) {
        this.item = item
        Glide.with(itemView.context).load(item.pageItem.getImageUrlForDeviceTier())
            .placeholder(R.color.bg_common_placeholder1).into(binding.thumbImage)
        itemView.setOnClickListener { itemClick() }
    }
}
