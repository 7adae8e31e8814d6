/*
 * RecyclerView list adapter that shows britenix content texts in one of two row layouts. The
 * layout is chosen once by the constructor's viewType, not per item. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder writes the item's content into that holder's text view.
 * BritenixDiffCallback decides how list updates are diffed.
 */
package britenix.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameTextBinding2
import app.ui.binding.BritenixDetailItemBinding

class BritenixAdapter(val viewType: Int) : ListAdapter<BritenixContentViewItem, RecyclerView.ViewHolder>(BritenixDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parameter shadows the property, so this.viewType is the constructor value: 1 selects
        // the text-art row, and any other value selects the content row.
        return if (this.viewType == 1) {
            val binding = BritenixDetailItemBinding.inflate(inflater, parent)
            TextArtViewHolder(binding)
        } else {
            val binding = FrameTextBinding2.inflate(inflater, parent, false)
            ContentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class, not the position, decides which binding receives the content text.
        when (holder) {
            is TextArtViewHolder -> holder.binding.textView.text = item.item.content
            is ContentViewHolder -> holder.binding.messageText.text = item.item.content
        }
    }

    class TextArtViewHolder(val binding: BritenixDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ContentViewHolder(val binding: FrameTextBinding2) : RecyclerView.ViewHolder(binding.root)
}
