/*
 * Binds one string row: its text, a selected state that is true only when the item equals the
 * given name, and a click that passes the item to the listener.
 */
package debug.firebase.support

import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ActionFunction
import debug.firebase.databinding.SetItemBinding

class FirebaseSetViewHolder(val binding: SetItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String, selectName: String?, listener: ActionFunction?) {
        binding.itemText.isSelected = item == selectName
        binding.itemText.text = item
        // The click handler is replaced on each bind, so a recycled row reports its current item.
        binding.itemText.setOnClickListener { listener?.invoke(item) }
    }
}
