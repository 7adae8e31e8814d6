package holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AdFrameBinding

/**
 * Only holds the inflated AdFrameBinding; this class binds no item data itself.
 */
class PlaceholderViewHolder(val binding: AdFrameBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Inflates the ad frame into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup): PlaceholderViewHolder =
            PlaceholderViewHolder(AdFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
