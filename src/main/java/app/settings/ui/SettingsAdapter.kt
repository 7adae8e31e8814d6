/*
 * Shows settings rows in a RecyclerView. Each row is inflated through SettingsViewHolder and
 * filled from the SettingsItem at its position, and a tap passes that item to itemClickListener.
 */
package app.settings.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionHandler

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SettingsItem?>()

    override fun getItemCount(): Int {
        return items.size
    }

    var itemClickListener: ActionHandler? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SettingsViewHolder instances.
        holder as SettingsViewHolder
        val item = items[position]
        // A null entry skips binding, but its row still gets a click listener.
        if (item != null) {
            holder.binding.run {
                item.iconDrawable?.let {
                    imageView.setImageDrawable(it)
                }
                textView.text = item.iconText
            }
        }
        // The listener is replaced on every bind, so a recycled row reports the item at its
        // current position, or null for a null entry.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SettingsViewHolder.from(parent)
    }

    companion object
}
