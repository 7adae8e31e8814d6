/*
 * Wraps an inflated find-more row binding with the optional listener, which the adapter's binding
 * step reads to handle taps on the row.
 */
package app.theme.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ThemeGroupListener
import app.ui.binding.ThemeGroupItemChildFindMoreBinding

class FindMoreViewHolder(
    val binding: ThemeGroupItemChildFindMoreBinding,
    val listener: ThemeGroupListener?,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            listener: ThemeGroupListener?,
        ): FindMoreViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ThemeGroupItemChildFindMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FindMoreViewHolder(binding, listener)
        }
    }
}
