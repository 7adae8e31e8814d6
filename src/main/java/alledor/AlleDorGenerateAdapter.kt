package alledor

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter with one view type: subclasses make a holder in [createViewHolder] and fill it
 * from one entry in [bindViewHolder]. [submitList] replaces the entries and redraws them all.
 */
abstract class AlleDorGenerateAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items = ArrayList<T>()

    /** The entries shown now. */
    val currentList: List<T>
        get() = items

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, data: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindViewHolder(holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
