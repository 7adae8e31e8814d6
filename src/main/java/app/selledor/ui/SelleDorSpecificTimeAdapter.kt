/*
 * Binds each SelleDorSpecificTimeItem to a text row that shows its name, and marks the row
 * selected when the name equals selectedName. Clicks go through a throttled listener that wraps
 * listener and the item.
 */
package app.selledor.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UiActionCallback
import app.common.resource.setThrottledClickListener
import click.SpecificTimeClickListener
import click.TimeItemHolder
import com.bralerix.selledor.data.SelleDorSpecificTimeItem

class SelleDorSpecificTimeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SelleDorSpecificTimeItem>()
    var listener: UiActionCallback? = null
    /**
     * Read only during bind, so a row shows a new value only after it is bound again.
     */
    var selectedName: String? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is TimeItemHolder && item != null) {
            val itemBinding = holder.binding
            itemBinding.firstTextView.isSelected = item.name == selectedName
            itemBinding.firstTextView.text = item.name
            // The listener is captured at each bind, so a replaced listener reaches only rows
            // bound after the change.
            itemBinding.firstTextView.setThrottledClickListener(listener = SpecificTimeClickListener(0, listener, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeItemHolder.create(parent)
    }
}
