/*
 * Shows a list of content items as text rows, with one holder kind chosen for the whole adapter by
 * the constructor's viewType rather than per item. ListAdapter diffs each submitted list with
 * BritenixDiffCallback; onCreateViewHolder builds either a plain preview holder or a clickable
 * item holder, and onBindViewHolder sets each row's text from the item's content and gives
 * clickable rows a throttled popup listener.
 */
package ui.britenix

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.common.resource.setThrottledClickListener
import app.ui.binding.BritenixDetailItemBinding
import app.ui.binding.TextFrameBinding
import app.ui.callbacks2.LazyValueSupplier
import app.ui.callbacks2.ResultPopupClickListener

import com.ikeyboard.theme.thunder.neon.wolf.R

import britenix.detail.BritenixContentViewItem

internal class BritenixAdapter(
    val viewType: Int,
    private val listener: LazyValueSupplier,
) : ListAdapter<BritenixContentViewItem, RecyclerView.ViewHolder>(BritenixDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val currentItem = getItem(position)
        // The when matches on the holder's class, so a holder of any other type is left unbound.
        when (holder) {
            is ItemViewHolder -> {

                val binding = holder.binding
                binding.textView.text = currentItem.item.content
                binding.root.setThrottledClickListener(listener = ResultPopupClickListener(holder, 1))
            }

            is PreviewViewHolder -> {

                holder.binding.textView.text = currentItem.item.content
            }
        }
    }


    internal class ItemViewHolder(
        val binding: TextFrameBinding,
        val listener: LazyValueSupplier
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holder's item view is the text view itself, not the binding root.
     */
    internal class PreviewViewHolder(val binding: BritenixDetailItemBinding) :
        RecyclerView.ViewHolder(binding.textView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val layout = LayoutInflater.from(parent.context)
        // View type 1 uses the detail item layout, which has no click handling
        if (this.viewType == 1) {

            return PreviewViewHolder(BritenixDetailItemBinding.inflate(layout, parent))
        } else {

            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val itemView = layout.inflate(R.layout.item_britenix_preview_list, parent, false)
            return ItemViewHolder(TextFrameBinding.bind(itemView), listener)
        }
    }
}
