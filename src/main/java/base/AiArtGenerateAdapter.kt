package base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the banner and pager adapters: holds the shown items, makes one holder per page with
 * [createViewHolder] and binds each page to its item with [bindViewHolder]. Pagers that turn past
 * the last page map their positions back to items with [getRealPosition].
 */
abstract class AiArtGenerateAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** The shown items, in page order. */
    @JvmField
    val items = ArrayList<T>()

    /** Replaces the shown items; null shows none. */
    open fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /** The item index shown at a pager [position]; -1 while there are no items. */
    fun getRealPosition(position: Int): Int =
        if (items.isEmpty()) -1 else Math.floorMod(position, items.size)

    /** The item index of a pager [position], as [getRealPosition]; -1 when there is none. */
    fun getDataIndex(position: Int): Int = getRealPosition(position)

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, data: T)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val index = getRealPosition(position)
        if (index >= 0) bindViewHolder(holder, items[index])
    }
}
