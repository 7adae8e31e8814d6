package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeImageTextBinding

/**
 * The binding's root becomes this holder's item view.
 */
class ProfileViewHolder(
    val binding: RelativeImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
