/*
 * Click action that hands its stored item to the holder's itemClick.
 */
package app.theme.diy

import android.view.View
import com.bralerix.data.model.ThemeDiyItem

class DiyItemClickAction(
    private val holder: ThemeDiyViewHolder,
    private val item: ThemeDiyItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.itemClick(item)
    }
}
