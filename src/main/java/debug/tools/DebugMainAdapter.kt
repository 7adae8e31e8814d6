/*
 * Shows debug entries in a RecyclerView as either group headers or clickable option rows.
 * getItemViewType picks the row kind from the item's class, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills that binding. For option rows, onBindViewHolder
 * also attaches a DebugItemClickListener that holds this adapter and the item.
 */
package debug.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionCallback
import com.kk.debug.tools.model.DebugItem
import com.kk.debug.tools.model.DebugItemGroup
import com.kk.debug.tools.model.DebugItemOptions
import databinding.GroupItemBinding
import databinding.OptionsItemBinding

internal class DebugMainAdapter(
    val items: ArrayList<DebugItem>,
    val listener: ActionCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM_GROUP = 1
    private val ITEM_OPTIONS = 0

    /**
     * An out-of-range position gives null from getOrNull, which falls through to the options type
     * instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return if (item is DebugItemGroup) ITEM_GROUP
        else ITEM_OPTIONS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when(holder) {
            is GroupViewHolder -> {
                // An item whose class does not match the holder's kind is skipped without binding.
                val groupItem = item as? DebugItemGroup
                if (groupItem == null) return
                holder.binding.tvTitle.text = groupItem.text
            }
            is OptionsViewHolder -> {
                val optionsItem = item as? DebugItemOptions
                if (optionsItem == null) return
                with(holder.binding) {
                    tvTitle.text = optionsItem.text
                    ivArrow.isVisible = optionsItem.isShowArrow
                }
                // A new listener is set on each bind, so a recycled row clicks through to its
                // current item and not to an earlier one.
                holder.itemView.setOnClickListener(DebugItemClickListener(this@DebugMainAdapter, optionsItem))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (type == ITEM_GROUP) {
            // attachToParent is false because RecyclerView adds the row itself.
            return GroupViewHolder(
                GroupItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            return OptionsViewHolder(
                OptionsItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    internal inner class GroupViewHolder(
        val binding: GroupItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    internal inner class OptionsViewHolder(
        val binding: OptionsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
