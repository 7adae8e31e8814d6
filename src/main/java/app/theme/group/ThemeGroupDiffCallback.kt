package app.theme.group

import androidx.recyclerview.widget.DiffUtil
import app.theme.item.FindMoreItem
import app.theme.item.KeyboardThemeItem
import app.theme.item.ListItem

class ThemeGroupDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean =
        when {
            oldItem is FindMoreItem -> newItem is FindMoreItem
            oldItem is KeyboardThemeItem -> {
                if ( newItem is KeyboardThemeItem) {
                    // A theme row keeps its identity only while both theme type and theme id
                    // match; a change to either means a removal plus an insertion.
                    newItem.theme.type == oldItem.theme.type && newItem.theme.themeId == oldItem.theme.themeId
                } else {
                    false
                }
            }
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean =
        when {
            oldItem is FindMoreItem -> newItem is FindMoreItem
            // Only the selected and downloaded flags are compared, so other changes to a theme
            // with the same identity do not rebind the row.
            oldItem is KeyboardThemeItem && newItem is KeyboardThemeItem ->
                (newItem.isSelected == oldItem.isSelected) && (newItem.isDownloaded == oldItem.isDownloaded)
            else -> false
        }
}
