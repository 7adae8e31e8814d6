/*
 * Shows a grid of button styles mixed with title rows, a header and a loading row, and tracks
 * which button is selected or loading. The owning fragment fills the public items list and issues
 * its own notify call; each row's view type comes from the item's class. A click on any row sends
 * the bound item to listener. updateSelection and updateLoading change the DiyButtonItem flags in
 * place and repaint only the rows they touched, and onBindViewHolder draws those flags.
 */
package diy.button

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.button.model.ButtonInfo
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.button.model.DiyButtonTitle
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.widget.visible
import app.ui.binding.DiyButtonItemBinding
import app.ui.binding.DiyButtonTitleBinding
import diy.bgai.FontSectionItem
import theme.viewholder.BgAiHeaderViewHolder
import ui.holder.LoadingViewHolder
import ui.holder2.ItemViewHolder
import ui.holder2.SecondaryItemViewHolder
import util.dp

class DiyButtonAdapter(context: FragmentActivity) : Adapter<ViewHolder>() {

    /**
     * DiyButtonFragment's span lookup matches these numbers as literals, so changing one breaks
     * its full-width rows.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_LOADING = 3
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * The caller replaces the contents; positions in this list are the adapter positions that
     * every notify call here uses.
     */
    val items = ArrayList<Item>()

    @JvmField var listener: ((Item) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> ItemViewHolder(binding = DiyButtonTitleBinding.inflate(inflater, parent, false))
            TYPE_HEADER -> BgAiHeaderViewHolder.inflate2(inflater, parent)
            TYPE_LOADING -> LoadingViewHolder.create(parent)
            else -> {
                val view = inflater.inflate(R.layout.item_diy_button_view_holder, parent, false)
                SecondaryItemViewHolder(binding = DiyButtonItemBinding.bind(view))
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Any item that is not a title, header or loading row gets TYPE_ITEM, even if it is not a
        // DiyButtonItem; onBindViewHolder then leaves that row unbound.
        return when (val item = items[position]) {
            is DiyButtonTitle -> TYPE_TITLE
            is FontSectionItem -> TYPE_HEADER
            is LoadingViewItem -> TYPE_LOADING
            else -> TYPE_ITEM
        }
    }

    /**
     * If several items carry the selected flag, only the first is returned.
     */
    fun findSelectedItem(): DiyButtonItem? {
        return items.firstOrNull { it is DiyButtonItem && it.hasSelect } as? DiyButtonItem
    }

    /**
     * Moves the selection to the button with this key. Each previously selected button is cleared
     * and the matching one is set; with isRestore its buttonInfo is replaced by info, even a null
     * one. Every button's hasLoading is cleared. For items [title, A selected, B] and key B, rows
     * 1 and 2 are notified.
     */
    fun updateSelection(key: String, isRestore: Boolean, info: ButtonInfo?) {
        val itemsDiySel = mutableListOf<Number>()
        val itemsDiy = mutableListOf<Number>()
        // index counts every item, titles included, so it equals the adapter position.
        var index = 0
        items.forEach { item ->
            if (item is DiyButtonItem) { // type 1
                if (item.hasSelect) { // 旧item
                    itemsDiySel.add(index)
                    item.hasSelect = false
                }
                if (item.key == key) { // 新item
                    itemsDiy.add(index)
                    item.hasSelect = true
                    if (isRestore) {
                        item.buttonInfo = info
                    }
                }
                item.hasLoading = false
            }
            index++
        }
        itemsDiySel.forEach { position ->
            val i = position.toInt()
            if (i>=0){
                notifyItemChanged(i)
            }
        }
        itemsDiy.forEach { position ->
            val i = position.toInt()
            if (i>=0){
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Marks the button with btnItem's key as loading and unselected, and clears both flags on any
     * button that was loading; a selected button that was not loading keeps its selection.
     */
    fun updateLoading(btnItem: DiyButtonItem) {
        val itemsDiySel = mutableListOf<Number>()
        val itemsDiy = mutableListOf<Number>()
        var index = 0
        items.forEach { item ->
            if (item is DiyButtonItem) { // type 1
                if (item.hasLoading) { // 旧item
                    itemsDiySel.add(index)
                    item.hasSelect = false
                    item.hasLoading = false
                }
                if (item.key == btnItem.key) { // 新item
                    itemsDiy.add(index)
                    item.hasSelect = false
                    item.hasLoading = true
                }
            }
            index++
        }
        itemsDiySel.forEach { position ->
            val i = position.toInt()
            if (i>=0){
                notifyItemChanged(i)
            }

        }
        itemsDiy.forEach { position ->
            val i = position.toInt()
            if (i >= 0) {
                notifyItemChanged(i)
            }
        }
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ItemViewHolder && item is DiyButtonTitle) {
            holder.binding.titleView.text = item.title
        } else if (holder is SecondaryItemViewHolder && item is DiyButtonItem) {
            holder.binding.run {
                val context = root.context
                // Flat and normal styles use fixed local drawables; any other style loads its
                // thumbnail, showing the placeholder colour while it loads and if it fails.
                if (item.isFlat()) {
                    ivContent.visible()
                    ivContent.setImageResource(R.drawable.ic_diy_key_border_flat_normal); // 固定
                } else if (item.isNormal()) {
                    ivContent.visible()
                    ivContent.setImageResource(R.drawable.ic_generic_key_border_normal_normal); // 固定
                } else {
                    Glide.with(context).load(item.thumbUrl).placeholder(R.color.diy_item_res_place_holder)
                        .error(R.color.diy_item_res_place_holder).into(ivContent)
                }
                // The overlays depend only on hasSelect and hasLoading, so rows change only when
                // those flags change and the row is rebound.
                bgSelected.visibility = if (item.hasSelect) View.VISIBLE else View.GONE
                ivSelected.visibility = if (item.hasSelect) View.VISIBLE else View.GONE
                bgLoading.visibility = if (item.hasLoading) View.VISIBLE else View.GONE
                loadingBar.visibility = if (item.hasLoading) View.VISIBLE else View.GONE
            }
        } else if (holder is BgAiHeaderViewHolder && item is FontSectionItem) {
            holder.bind(item)
        } else if(holder is LoadingViewHolder && item is LoadingViewItem){
            holder.bindLoading(item, 10.dp)
        }
        // Set for every row type, so the listener must check the item's class; the fragment acts
        // only on DiyButtonItem.
        holder.itemView.setOnClickListener {
            listener?.invoke(item)
        }
    }
}
