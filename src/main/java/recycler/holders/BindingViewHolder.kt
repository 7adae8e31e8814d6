package recycler.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTitleBinding

/** Recycler holder that keeps a strongly typed reference to its view binding. */
class BindingViewHolder(
    val binding: IconTitleBinding,
) : RecyclerView.ViewHolder(binding.rootView) {
    /**
     * The companion is empty, so holders are built directly from a binding.
     */
    companion object
}
