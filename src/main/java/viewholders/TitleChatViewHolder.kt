package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextBinding

/**
 * The binding's root LinearLayout is the item view.
 */
class TitleChatViewHolder(
    val binding: TwoTextBinding
) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {

    }
}
