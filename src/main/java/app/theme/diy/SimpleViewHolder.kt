package app.theme.diy

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameProgressBinding

/**
 * Wraps only the progress frame binding and has no click callback.
 */
class SimpleViewHolder(val binding: FrameProgressBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
