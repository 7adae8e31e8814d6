package app.theme.diy

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardBinding5
import com.bralerix.data.model.ThemeDiyItem

/**
 * itemClick receives the bound item, for example through DiyItemClickAction.
 */
class ThemeDiyViewHolder(
    val binding: RatioCardBinding5,
    val itemClick: (ThemeDiyItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
