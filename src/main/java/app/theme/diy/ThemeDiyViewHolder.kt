/*
 * Row holder for DIY theme cards. create builds it from an inflated binding, and each bind wires
 * the card's click to pass the bound item to itemClick.
 */
package app.theme.diy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ViewClickBinder
import app.ui.binding.RatioCardBinding5
import com.bralerix.data.model.ThemeDiyItem

class ThemeDiyViewHolder(
    val binding: RatioCardBinding5,
    val itemClick: (ThemeDiyItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parentGroup: ViewGroup,
            itemClick: (ThemeDiyItem) -> Unit,
        ): ThemeDiyViewHolder =
            ThemeDiyViewHolder(RatioCardBinding5.inflate(inflater, parentGroup, false), itemClick)
    }

    /** A click on the card hands [item] to itemClick. */
    fun bindData(item: ThemeDiyItem) {
        // The action captures item at bind time and carries that item into itemClick.
        ViewClickBinder.bind(DiyItemClickAction(this, item), itemView)
    }
}
