package ui.listener

import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ThemeGroupListener
import app.ui.binding.RatioCardImageBinding3

/**
 * A recommended theme in the theme list: its preview card. A click reaches listener, which is null
 * when the list has none.
 */
class RecommendHolder(
    val binding: RatioCardImageBinding3,
    val listener: ThemeGroupListener?,
) : RecyclerView.ViewHolder(binding.root)
