package ui.holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameProgressBinding

/**
 * The item view is the binding's root, and callers inflate the binding themselves.
 */
class EmptyHolder(val binding: FrameProgressBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup): EmptyHolder =
            EmptyHolder(FrameProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
