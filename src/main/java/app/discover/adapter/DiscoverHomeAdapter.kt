/*
 * Drives the outer discover list. Each entry in items maps to a layout resource id that serves as
 * the view type, onCreateViewHolder turns that id into a matching holder, and onBindViewHolder
 * fills it. Section entries go to one of four grid holders, and each of those owns a nested
 * DiscoverHomeAdapter2 that receives the section's layout code and page items. A loading entry
 * toggles a container's visibility, and anything else becomes an empty spacer. The listener
 * reaches holders only when they are created.
 */
package app.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NavigationLambda
import app.ui.binding.Group4Binding
import app.ui.binding.RecyclerHeaderBinding
import app.ui.binding.RecyclerTitleBinding
import app.ui.binding.RecyclerWithTitleBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.DiscoverPageItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import ui.holder.ContainerHolder
import ui.holder.SpaceHolder

class DiscoverHomeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is mutable in place and nothing here sends change notifications, so any edit has to
     * be paired with RecyclerView notify calls to keep positions consistent.
     */
    val items: ArrayList<Item> = arrayListOf()
    /**
     * This is copied into each section holder at creation, so assigning it after holders exist
     * does not reach them; it has to be set before the list first lays out.
     */
    var listener: NavigationLambda? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, which falls to the spacer type
        // instead of throwing.
        val item = items.getOrNull(position)
        return when (item) {
            is LoadingViewItem -> R.layout.loading_item
            is DiscoverPageItem -> {
                // Unknown section layouts fall back to the group 4 layout
                when (item.layout) {
                    DiscoverPageItem.LAYOUT_FOUR -> R.layout.item_discover_home_group4
                    DiscoverPageItem.LAYOUT_FIVE -> R.layout.item_discover_home_group5
                    DiscoverPageItem.LAYOUT_SIX -> R.layout.item_discover_home_group6
                    DiscoverPageItem.LAYOUT_SEVEN -> R.layout.item_discover_home_group7
                    else -> R.layout.item_discover_home_group4
                }
            }
            else -> R.layout.space_item
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        when (holder) {
            is Group4ViewHolder -> {
                // The type check covers the case where the item now at this position differs from
                // the one the view type came from; if they don't match, the holder keeps its
                // previous content.
                if (item is DiscoverPageItem) {
                    holder.binding.title.text = item.title
                    holder.adapter.updateItems(item.layout, pageItems = item.items)
                }
            }

            is Group5ViewHolder -> {
                if (item is DiscoverPageItem) {
                    holder.binding.apply {
                        // In this layout the section title is written into emptyText.
                        emptyText.text = item.title
                    }
                    holder.adapter.updateItems(item.layout, pageItems = item.items)
                }
            }

            is Group6ViewHolder -> {
                if (item is DiscoverPageItem) {
                    holder.binding.apply {
                        title.text = item.title
                    }
                    holder.adapter.updateItems(item.layout, pageItems = item.items)
                }
            }

            is Group7ViewHolder -> {
                if (item is DiscoverPageItem) {
                    holder.binding.title.apply {
                        text = item.title
                    }
                    holder.adapter.updateItems(item.layout, pageItems = item.items)
                }
            }

            is ContainerHolder -> {
                if (item is LoadingViewItem) {
                    // isLoading only switches the container's visibility; the row itself stays in
                    // the list either way.
                    holder.setContainerVisible(item.isLoading)
                }
            }

            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch has to match a value returned by getItemViewType; an id that matches no
        // branch yields a spacer.
        return when (viewType) {
            R.layout.loading_item -> {
                ContainerHolder.from(parent)
            }

            R.layout.item_discover_home_group4 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = Group4Binding.inflate(inflater, parent, false)
                Group4ViewHolder(binding, listener)
            }

            R.layout.item_discover_home_group5 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RecyclerWithTitleBinding.inflate(inflater, parent, false)
                Group5ViewHolder(binding, listener)
            }

            R.layout.item_discover_home_group6 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RecyclerHeaderBinding.inflate(inflater, parent, false)
                Group6ViewHolder(binding, listener)
            }


            R.layout.item_discover_home_group7 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RecyclerTitleBinding.inflate(inflater, parent, false)
                Group7ViewHolder(binding, listener)
            }

            else -> SpaceHolder.from(parent)
        }

    }

}
