package app.theme.diy

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemNewThemeBinding

/**
 * Unlike the theme holder, itemClick here takes no item argument.
 */
class AdViewHolder(
    val binding: ItemNewThemeBinding,
    val itemClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
