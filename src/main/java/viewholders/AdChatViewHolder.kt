/*
 * Wraps an ad slot binding so that its root view serves as the list item.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdSlotBinding

class AdChatViewHolder(
    val binding: AdSlotBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

    }
}
