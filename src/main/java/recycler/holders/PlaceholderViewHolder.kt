package recycler.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds no state beyond ViewHolder; the view is reached through itemView.
 */
class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /** A holder around an empty, full-width view that keeps a slot in the list. */
        @JvmStatic
        fun from(parent: ViewGroup): PlaceholderViewHolder {
            val view = View(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return PlaceholderViewHolder(view)
        }
    }
}
