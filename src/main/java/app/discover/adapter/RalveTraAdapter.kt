/*
 * Shows a paged grid of RalveTraItem thumbnails, with a loading row for LoadingViewItem and a
 * blank spacer for any other item. Callers fill items through submit for the first page and append
 * for later pages. Each item's class picks a layout ID that also serves as the view type.
 * onCreateViewHolder builds the holder for that ID and onBindViewHolder fills it. The
 * clickListener is handed to each card holder when the holder is created.
 */
package app.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PopupFunction
import app.ui.binding.CardImageBinding3
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.pack.RalveTraItem
import ui.holder.ContainerHolder
import ui.holder.SpaceHolder

class RalveTraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable. A change made to it outside submit or append goes unseen by
     * the RecyclerView until a notify call follows.
     */
    val items = arrayListOf<Item>()

    var clickListener: PopupFunction? = null

    /** Replaces the list with a first page. */
    fun submit(list: List<Item>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound, because the new page may differ from the old list at any position.
        notifyDataSetChanged()
    }

    /** Adds a further page after the current items. */
    fun append(list: List<Item>) {
        val start = items.size
        items.addAll(list)
        // With 10 items and a page of 5, rows 10 to 14 are announced as inserted; an empty page
        // announces zero rows.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {
            is LoadingViewItem -> R.layout.load_more_view_item
            is RalveTraItem -> R.layout.card_image3
            else -> R.layout.space_item
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        when (holder) {
            is RalveTraViewHolder -> {
                item ?: return
                val theme = item as? RalveTraItem ?: return
                with(holder.binding) {
                    Glide.with(iconImage)
                        .load(theme.thumbUrl)
                        .placeholder(R.color.discover_placeholder_color)
                        .error(R.color.discover_placeholder_color)
                        .into(iconImage)
                    // A new listener object is set on every bind, so a recycled card never keeps
                    // the item from its previous position.
                    iconImage.setOnClickListener(
                        RalveTraClickListener(
                            holder,
                            theme
                        )
                    )
                }
            }
            is ContainerHolder -> {
                val loading = item as? LoadingViewItem ?: return
                holder.setContainerVisible(loading.isLoading)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.card_image3 -> {
                val binding = CardImageBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder keeps clickListener as it is at this moment. Setting clickListener
                // later only reaches holders created after that.
                return RalveTraViewHolder(binding, clickListener)
            }
            R.layout.load_more_view_item -> {
                ContainerHolder.from(parent)
            }
            else -> {
                SpaceHolder.from(parent)
            }
        }
    }
}
