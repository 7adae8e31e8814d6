/*
 * Wraps an inflated theme row binding with the optional listener; the adapter binds its preview,
 * delete and tag views, and the apply and delete click listeners read the listener from it.
 */
package app.theme.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ThemeGroupListener
import app.ui.binding.ThemeGroupItemChildItemBinding

class ThemeItemViewHolder(
    val binding: ThemeGroupItemChildItemBinding,
    val listener: ThemeGroupListener?,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            listener: ThemeGroupListener?,
        ): ThemeItemViewHolder {
            val binding = ThemeGroupItemChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ThemeItemViewHolder(binding, listener)
        }
    }
}
