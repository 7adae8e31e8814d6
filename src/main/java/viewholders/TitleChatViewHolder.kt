package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextBinding

/**
 * The binding's linearLayout, not a generic root, is the item view.
 */
class TitleChatViewHolder(
    val binding: TwoTextBinding
) : RecyclerView.ViewHolder(binding.linearLayout) {
    companion object {

    }
}
