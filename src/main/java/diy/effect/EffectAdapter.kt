/*
 * Shows a grid list that mixes section headers, a loading footer and effect buttons, and chooses a
 * view holder class for each row from the item's runtime type. Callers fill `items` directly and
 * must notify the adapter themselves. Selection and download progress live in the isSelected and
 * isLoading flags of each ButtonEffectItem. setSelectedKey and setLoadingItem rewrite those flags
 * across the whole list and then rebind only the rows whose flags changed.
 */
package diy.effect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import databinding.ItemDiyEffectViewHolderBinding
import holder.EffectViewHolder
import ui.holder.LoadingViewHolder
import diy.bgai.FontSectionItem
import util.DensityUtils
import theme.viewholder.BgAiHeaderViewHolder

@SuppressLint("NotifyDataSetChanged")
class EffectAdapter(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Public and mutable: the adapter never watches this list, so whoever changes it must call a
     * notify method afterwards.
     */
    val items = arrayListOf<Item>()

    var selectListener: ((ButtonEffectItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    // 1: section header, 2: loading footer, 0: effect item
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FontSectionItem -> 1
            is LoadingViewItem -> 2
            else -> 0
        }
    }

    fun getSelectedItem(): ButtonEffectItem? {
        // Returns the first ButtonEffectItem whose selected flag is set, or null when none is. If
        // several are flagged, only the earliest in the list counts.
        return items.find { it is ButtonEffectItem && it.isSelected } as ButtonEffectItem?
    }

    /**
     * Moves the selection to every effect item whose key equals `key` and clears isLoading on all
     * effect items. For example, if row 3 was selected and row 5 matches, both rows are rebound.
     * If nothing matches, such as an empty key with no item keyed "", all rows end up deselected.
     * A row that was already selected and also matches is rebound twice.
     */
    fun setSelectedKey(key: String) {
        val offChangeHolds = arrayListOf<Int>()
        val onChangeHolds = arrayListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item is ButtonEffectItem) {
                if (item.isSelected) {
                    offChangeHolds.add(index)
                    item.isSelected = false
                }
                if (item.key == key) {
                    onChangeHolds.add(index)
                    item.isSelected = true
                }
                item.isLoading = false
            }
        }
        offChangeHolds.forEach { pos ->
            if (pos >= 0) {
                notifyItemChanged(pos)
            }
        }
        onChangeHolds.forEach { pos ->
            if (pos >= 0) {
                notifyItemChanged(pos)
            }
        }
    }

    /**
     * Makes the item with btnItem's key the only loading one. Any row that was loading is cleared
     * of both flags, and the matching row becomes loading and not selected. A row that is selected
     * but not loading keeps its selected flag, so the current choice stays highlighted while
     * another downloads.
     */
    fun setLoadingItem(btnItem: ButtonEffectItem) {
        val offChangeHolds = arrayListOf<Int>()
        val onChangeHolds = arrayListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item is ButtonEffectItem) {
                if (item.isLoading) {
                    offChangeHolds.add(index)
                    item.isSelected = false
                    item.isLoading = false
                }
                if (item.key == btnItem.key) {
                    onChangeHolds.add(index)
                    item.isSelected = false
                    item.isLoading = true
                }
            }
        }
        offChangeHolds.forEach { pos ->
            if (pos >= 0) {
                notifyItemChanged(pos)
            }
        }
        onChangeHolds.forEach { pos ->
            if (pos >= 0) {
                notifyItemChanged(pos)
            }
        }
    }

    /**
     * Binds only when the holder class and the item type agree; a mismatched pair is left unbound.
     * The click listener is replaced on every bind so it always refers to the item now at this
     * row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val item = items[index]
        if (viewHolder is EffectViewHolder && item is ButtonEffectItem) {
            viewHolder.bind(item)
            viewHolder.itemView.setOnClickListener(EffectClickListener(this, item))
        } else if (viewHolder is BgAiHeaderViewHolder && item is FontSectionItem) {
            viewHolder.bind(item)
        } else if (viewHolder is LoadingViewHolder && item is LoadingViewItem) {
            LoadingViewHolder.bindLoading(viewHolder, item, DensityUtils.dpToPx(10))
        }
    }

    /**
     * viewType comes from getItemViewType, so 1 and 2 here must stay in step with the values
     * returned there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = inflater
        return when (viewType) {
            1 -> {
                BgAiHeaderViewHolder.inflate2(inflater, parent)
            }
            2 -> {
                LoadingViewHolder.create(parent)
            }
            else -> {
                EffectViewHolder(ItemDiyEffectViewHolderBinding.inflate(inflater, parent, false))
            }
        }
    }

    companion object {}
}
