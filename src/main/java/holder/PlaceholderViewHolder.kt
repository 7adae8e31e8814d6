package holder

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AdFrameBinding

/**
 * Only holds the inflated AdFrameBinding; this class binds no item data itself.
 */
class PlaceholderViewHolder(val binding: AdFrameBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
