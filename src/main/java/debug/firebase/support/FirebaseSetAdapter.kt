/*
 * RecyclerView adapter for a list of strings in which one name is marked selected. updateList
 * replaces the list and the selection together and redraws every row. Each bind hands the item,
 * the selection and the click listener to FirebaseSetViewHolder.
 */
package debug.firebase.support

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.group.ActionFunction
import debug.firebase.databinding.SetItemBinding

/**
 * The suppression covers the full refresh in updateList, which is needed because any row's
 * selected state may change with a new name.
 */
@SuppressLint("NotifyDataSetChanged")
class FirebaseSetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<String> = ArrayList()

    /**
     * Only updateList sets this, so the selection and the list change together.
     */
    var selectedName: String? = null
        private set
    var onItemClickListener: ActionFunction? = null

    override fun getItemCount(): Int = items.size

    fun updateList(selectName: String, list: List<String>) {
        selectedName = selectName
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips the bind instead of throwing when position is past the list.
        val data = items.getOrNull(position)
        if (holder is FirebaseSetViewHolder && data != null) {
            holder.bind(data, selectedName, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = SetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FirebaseSetViewHolder(binding)
    }
}
