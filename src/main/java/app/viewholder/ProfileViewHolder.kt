package app.viewholder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeImageTextBinding

/**
 * The binding's root becomes this holder's item view.
 */
class ProfileViewHolder(
    val binding: RelativeImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup): ProfileViewHolder =
            ProfileViewHolder(RelativeImageTextBinding.inflate(inflater, parent, false))
    }
}
