package ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ThemeGroupAdapter
import app.theme.group.ThemeGroupListener
import app.ui.binding.RecyclerListBinding2

/**
 * The downloaded-themes row of the theme list: a horizontal list of the themes, and an icon that
 * opens all of them. A click reaches callback, which is null when the list has none.
 */
class ThemeGroupHolder(
    val binding: RecyclerListBinding2,
    @JvmField val callback: ThemeGroupListener?,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = ThemeGroupAdapter(callback)

    init {
        binding.recyclerList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerList.adapter = adapter
    }
}
