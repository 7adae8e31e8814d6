package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameProgressBinding

/**
 * The item view is the binding's root, and callers inflate the binding themselves.
 */
class EmptyHolder(val binding: FrameProgressBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
    }

}
