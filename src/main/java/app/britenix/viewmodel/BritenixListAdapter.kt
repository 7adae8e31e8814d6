/*
 * Renders britenix rows, ad slots and placeholders, choosing each holder from the item's viewType
 * and diffing through BritenixDiffCallback. Row clicks go to the listener as action codes. Binding
 * an ad slot that has no ad queues its position in the view model, and that queue is how ad loads
 * get requested.
 */
package app.britenix.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FourTextBinding
import app.ui.binding.FrameAdBinding
import app.ui.binding.ToolItemBinding
import com.bralerix.ui.britenix.list.BritenixListItem
import com.bralerix.ui.britenix.list.BritenixViewItem
import ui.holder.AdPlaceholderHolder
import ui.holder.ContainerHolder

/**
 * Britenix Adapter
 *
 */
class BritenixListAdapter : ListAdapter<BritenixListItem, RecyclerView.ViewHolder>(BritenixDiffCallback()) {
    /**
     * While this is null, rows are bound without click handlers and ad slots queue nothing.
     */
    var listener: ItemActionCallback? = null
    
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }
    
    /**
     * set ad visibility
     */
    fun setAdsVisible(visible: Boolean) {
        // Skips a full redraw when there is nothing to change.
        if (currentList.isEmpty()) return
        // The items are changed in place, and since visible is not part of equals, a diff would
        // miss it, so the whole list is redrawn.
        currentList.asSequence()
                .filterIsInstance<BritenixAdViewItem>()
                .forEach { adItem ->
                    adItem.visible = visible
                }
        notifyDataSetChanged()
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BritenixViewHolder -> {
                // An item of another type leaves the holder unbound.
                val viewItem = item as? BritenixViewItem ?: return
                val cb = listener
                holder.binding.apply {
                    thirdText.text = viewItem.title
                    fourthText.text = viewItem.preview
                    // Unlocked rows show the second text and locked rows the first. Both send
                    // action 3, and a tap on the row sends action 1.
                    if (viewItem.unlocked) {
                        firstText.visibility = View.GONE
                        secondText.visibility = View.VISIBLE
                    } else {
                        firstText.visibility = View.VISIBLE
                        secondText.visibility = View.GONE
                    }
                    if (cb != null) {
                        firstText.setOnClickListener {
                            cb.onItemAction(3, viewItem)
                        }
                        secondText.setOnClickListener {
                            cb.onItemAction(3, viewItem)
                        }
                        rootLayout.setOnClickListener {
                            cb.onItemAction(1, viewItem)
                        }
                    }
                }
            }
            is BritenixBaseViewHolder -> {
                val viewItem = item as? BritenixViewItem ?: return
                val cb = listener
                holder.apply {
                    nameText.text = viewItem.title
                    previewText.text = viewItem.preview
                    // Unlocked rows show the delete button and locked ones the download button.
                    // The row and the download button send action 3, and delete sends action 2.
                    if (viewItem.unlocked) {
                        downloadButton.visibility = View.GONE
                        deleteButton.visibility = View.VISIBLE
                    } else {
                        downloadButton.visibility = View.VISIBLE
                        deleteButton.visibility = View.GONE
                    }
                    if (cb != null) {
                        val itemClicked = { v: View ->
                            cb.onItemAction(3, viewItem)
                        }
                        root.setOnClickListener(itemClicked)
                        downloadButton.setOnClickListener(itemClicked)
                        deleteButton.setOnClickListener {
                            cb.onItemAction(2, viewItem)
                        }
                    }
                }
            }
            is BritenixAdViewHolder -> {
                val adItem = item as? BritenixAdViewItem
                var adVisible = false
                val ad = adItem?.ad
                // The container is shown only when an ad is present and the item is marked
                // visible; otherwise it is hidden.
                if (adItem != null && ad != null) {
                    ad.show(holder.binding.adContainer)
                    adVisible = adItem.visible
                }
                holder.binding.adContainer.visibility = if (adVisible) View.VISIBLE else View.GONE
                // mark the ad pos to load
                if (adItem?.ad == null) {
                    val cb = listener
                    if (cb != null) {
                        val vm = cb.getViewModel()
                        with(vm) {
                            // Skips a duplicate when a slot is bound again before its ad arrives.
                            if (!pendingIndices.contains(position)) {
                                pendingIndices.offerLast(position)
                            }
                            // Only one index is published at a time. If positions 3 and 7 are
                            // bound empty while nothing is published, 3 is published and 7 waits
                            // in the queue.
                            if (nextIndexData.value == null && pendingIndices.isNotEmpty()) {
                                nextIndexData.value = pendingIndices.pollFirst()
                            }
                        }
                    }
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is an ad slot, 2 a container, 3 a single-line row, 4 a four-text row, and any
        // other type, such as 6, gets the ad placeholder holder.
        return when (viewType) {
            1 -> {
                val binding = FrameAdBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                BritenixAdViewHolder(binding)
            }
            2 -> ContainerHolder.from(parent)
            3 -> {
                val binding = ToolItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                BritenixSingleLineViewHolder(binding)
            }
            4 -> {
                val binding = FourTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                BritenixViewHolder(binding)
            }
            else -> AdPlaceholderHolder.from(parent)
        }
    }

    companion object
}
