package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdFrameBinding2

/**
 * The binding's root becomes this holder's item view.
 */
class ThemeViewHolder(
    internal val binding: AdFrameBinding2
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
