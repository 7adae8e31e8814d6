package app.viewholder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdFrameBinding2

/**
 * The binding's root becomes this holder's item view.
 */
class ThemeViewHolder(
    internal val binding: AdFrameBinding2
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup): ThemeViewHolder =
            ThemeViewHolder(AdFrameBinding2.inflate(inflater, parent, false))
    }
}
