package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameProgressBinding

/**
 * The item view is frameRoot, and callers inflate the binding themselves.
 */
class EmptyHolder(val binding: FrameProgressBinding) : RecyclerView.ViewHolder(binding.frameRoot) {

    companion object {
    }

}
