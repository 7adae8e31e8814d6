package ui.listener

import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ThemeGroupListener
import app.ui.binding.AdItemBinding

/**
 * The row of the theme list that leads to the user's own themes. A click reaches listener, which
 * is null when the list has none.
 */
class MineItemHolder(
    val binding: AdItemBinding,
    val listener: ThemeGroupListener?,
) : RecyclerView.ViewHolder(binding.root)
