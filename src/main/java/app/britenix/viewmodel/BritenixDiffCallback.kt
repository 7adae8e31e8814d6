package app.britenix.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.bralerix.ui.britenix.list.BritenixListItem
import com.bralerix.ui.britenix.list.BritenixViewItem

internal class BritenixDiffCallback : DiffUtil.ItemCallback<BritenixListItem>() {
    override fun areItemsTheSame(oldItem: BritenixListItem, newItem: BritenixListItem): Boolean {
        // Loading placeholders match each other and britenix rows match by key, so edits show as
        // updates. Other items fall back to equals.
        if (oldItem is LoadingPlaceholderItem) {
            return newItem is LoadingPlaceholderItem
        }
        if (oldItem is BritenixViewItem) {
            return newItem is BritenixViewItem && newItem.key == oldItem.key
        }
        return oldItem == newItem
    }
    
    override fun areContentsTheSame(oldItem: BritenixListItem, newItem: BritenixListItem): Boolean {
        return oldItem == newItem
    }
}
