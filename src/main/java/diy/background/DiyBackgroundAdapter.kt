/*
 * Shows a mixed list of background choices in a RecyclerView: titles, action entries, the current
 * theme, image items, URI items, an AI group and a trailing loading row. submitData fills the
 * shared items list. getItemViewType turns each item's class into an integer code, and
 * onCreateViewHolder turns that code back into a holder. onBindViewHolder binds each holder and
 * attaches a click handler that forwards the row's item to listener. updateSelection changes the
 * same item objects in place and then notifies only the rows it touched.
 */
package diy.background

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding3
import util.DensityUtils
import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.BackgroundTitle
import com.quaberia.diy.theme.res.bg.model.BackgroundUriItem
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import diy.bgai.DiyBgAiGroupItem
import diy.viewholder.BackgroundActionViewHolder
import diy.viewholder.BackgroundTitleViewHolder
import diy.viewholder.CurrentThemeViewHolder
import diy.viewholder.DiyImageViewHolder
import diy.viewholder.UriImageViewHolder
import theme.viewholder.ThemeGridViewHolder
import ui.holder.LoadingViewHolder

class DiyBackgroundAdapter(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the activity and reused by every holder factory in onCreateViewHolder.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Backs every position. It is public and changed in place, so any outside edit needs a
     * matching notify call.
     */
    val items = ArrayList<Item>()

    /** Gets every clicked row except the AI group and the loading row. */
    var listener: ((Any) -> Any?)? = null
    /**
     * Read only when an AI group holder is created, so it must be set before that holder exists.
     */
    var aiListener: AiActionListener? = null

    /** Given to the AI group row; its clicks are handled by [host]. */
    interface AiActionListener {
        val host: DiyBackgroundFragment
    }

    /**
     * Replaces the rows with [list] and a trailing LoadingViewItem(false), so the adapter holds
     * list.size + 1 rows.
     */
    fun submitData(list: List<Item>?) {
        items.clear()
        list?.let { items.addAll(it) }
        items.add(LoadingViewItem(false))
        notifyDataSetChanged()
    }

    /**
     * These codes must match the branches in onCreateViewHolder. Any class not listed, such as a
     * DiyBackgroundItem, falls to 2 and gets a DiyImageViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is BackgroundTitle -> 0
            is BackgroundActionItem -> 1
            is LoadingViewItem -> 3
            is BackgroundCurrentThemeItem -> 4
            is DiyBgAiGroupItem -> 5
            is BackgroundUriItem -> 6
            else -> 2
        }
    }

    /**
     * Clears the selection on every selectable row and selects each DiyBackgroundItem whose
     * resourceURL equals url, storing imageLocalPath on it. For example, if row 2 was selected and
     * row 5 matches, row 2 is notified and then row 5. A selected row that also matches lands in
     * both lists and is notified twice.
     */
    fun updateSelection(imageLocalPath: String, url: String) {
        val invalidPositions = ArrayList<Int>()
        val changedPositions = ArrayList<Int>()
        for (index in items.indices) {
            val item = items[index]
            if (item is DiyBackgroundItem) {
                if (item.hasSelect) {
                    invalidPositions.add(index)
                    item.hasSelect = false
                }
                if (item.diyContent.resourceURL == url) {
                    changedPositions.add(index)
                    item.hasSelect = true
                    item.imageLocalUri = imageLocalPath
                }
                item.hasLoading = false
            } else if (item is BackgroundCurrentThemeItem) {
                if (item.hasSelect) {
                    invalidPositions.add(index)
                    item.hasSelect = false
                }
                item.hasLoading = false
            } else if (item is DiyBgAiGroupItem) {
                // A non-empty AI group is always redrawn, even when none of its children was
                // selected or loading.
                if (item.items.isNotEmpty()) {
                    invalidPositions.add(index)
                    item.items.forEach {
                        it.hasLoading = false
                        it.isSelect = false
                    }
                }
            } else if (item is BackgroundUriItem) {
                if (item.hasSelect) {
                    invalidPositions.add(index)
                    item.hasSelect = false
                }
            }
        }
        invalidPositions.forEach {
            if (it >= 0) {
                notifyItemChanged(it)
            }
        }
        changedPositions.forEach {
            if (it >= 0) {
                notifyItemChanged(it)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each holder is bound with a safe cast, so a mismatched item reaches bind as null instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is BackgroundTitleViewHolder -> {
                holder.bind(item as? BackgroundTitle)
            }

            is BackgroundActionViewHolder -> {
                holder.bind(item as? BackgroundActionItem)
            }

            is DiyImageViewHolder -> {
                holder.bind(item as? DiyBackgroundItem)
            }

            is CurrentThemeViewHolder -> {
                holder.bind(item as? BackgroundCurrentThemeItem)
            }

            is ThemeGridViewHolder -> {
                holder.bind(item as? DiyBgAiGroupItem)
            }

            is UriImageViewHolder -> {
                holder.bind(item as? BackgroundUriItem)
            }

            is LoadingViewHolder -> {
                if (item is LoadingViewItem) {
                    holder.bindLoading(item, DensityUtils.dp(10))
                }
            }
        }

        // A new listener is set on every bind, replacing the old one, so a recycled view always
        // reports its current item.
        if (holder !is ThemeGridViewHolder && holder !is LoadingViewHolder) {
            holder.itemView.setOnClickListener(ItemClickListener(this, item))
        }
    }

    /**
     * The integer codes mirror getItemViewType, and an unknown code falls back to the image
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BackgroundTitleViewHolder.create(inflater, parent)
            1 -> BackgroundActionViewHolder.create(inflater, parent)
            3 -> LoadingViewHolder.create(parent)
            4 -> CurrentThemeViewHolder.create(inflater, parent)
            5 -> ThemeGridViewHolder(RecyclerListBinding3.inflate(inflater, parent, false), aiListener)
            6 -> UriImageViewHolder.create(inflater, parent)
            else -> DiyImageViewHolder.create(inflater, parent)
        }
    }

    /**
     * Keeps the item captured at bind time and reads the adapter's listener only when a click
     * happens.
     */
    private class ItemClickListener(
        private val adapter: DiyBackgroundAdapter,
        private val item: Item
    ) : View.OnClickListener {

        /**
         * If listener is null, clicks do nothing. The listener ignores title rows.
         */
        override fun onClick(view: View) {
            // The Item itself is passed, so the receiver must check its type.
            adapter.listener?.invoke(item)
        }
    }

    companion object
}
