/*
 * Shows a list of DebugItemContent entries in a RecyclerView, with one inflated
 * DebugItemContentBinding row per entry showing its title and content. Assigning a new list to
 * items redraws every row. Each bound row gets a long-click listener built from this adapter and
 * that row's item.
 */
package app.debug.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kk.debug.tools.model.DebugItemContent
import debugbinding.DebugItemContentBinding

@SuppressLint("NotifyDataSetChanged")
class DebugItemAdapter(
    options: List<DebugItemContent>,
    val itemLongClick: (Any?) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only reassignment notifies: the setter calls notifyDataSetChanged, which rebinds every
     * visible row rather than diffing old and new entries.
     */
    var items: List<DebugItemContent> = options
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns DebugItemHolder.
        val debugItemHolder = holder as DebugItemHolder
        val item = items[position]
        debugItemHolder.binding.tvTitle.text = item.title
        debugItemHolder.binding.tvContent.text = item.content
        // The listener is replaced on every bind, so a recycled row never keeps the item it showed
        // before.
        holder.itemView.setOnLongClickListener(DebugItemLongClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DebugItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DebugItemHolder(binding)
    }

    inner class DebugItemHolder(val binding: DebugItemContentBinding) : RecyclerView.ViewHolder(binding.root)
}
