/*
 * Renders a subscription screen as a list mixing a header, selectable product options and a
 * success message, choosing a layout by item class. Product rows use an icon-and-title layout
 * whose text is built from the product's period code, price and day count; header and success rows
 * are inflated but never filled in. Tapping a product row makes it the single selected product and
 * redraws the list so the selection icons update. setItems replaces the list wholesale in the same
 * way.
 */
package app.subscribe.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTitleBinding
import app.ui.binding.ItemSubscribeHeaderBinding
import app.ui.binding.ItemSubscribeSuccessfulBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.subscribe.ui.SubscribeActivity
import com.kk.subscribe.ui.model.ProductConfig
import com.kk.subscribe.ui.model.SubscribeHeader
import com.kk.subscribe.ui.model.SubscribeSuccessFul
import com.bralerix.data.model.Item
import com.bralerix.widget.hide
import com.bralerix.widget.show
import recycler.holders.BindingViewHolder
import recycler.holders.ItemViewHolder
import recycler.holders.PlaceholderViewHolder

@SuppressLint("NotifyDataSetChanged")
internal class SubscribeAdapter(context: SubscribeActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    val items = ArrayList<Item>()

    fun setItems(list: List<Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Unknown item classes get the default type 0, which the else branch below serves with the
        // same icon-title layout as products.
        return when (items[position]) {
            is SubscribeHeader -> TYPE_SUBSCRIBE_HEADER
            is ProductConfig -> TYPE_PRODUCT_CONFIG_ITEM_VIEW
            is SubscribeSuccessFul -> TYPE_SUBSCRIBE_SUCCESSFUL
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SUBSCRIBE_HEADER -> {
                val itemSubscribeHeaderBinding =
                    ItemSubscribeHeaderBinding.inflate(layoutInflater, parent, false)
                PlaceholderViewHolder(itemSubscribeHeaderBinding.root)
            }
            TYPE_PRODUCT_CONFIG_ITEM_VIEW -> {
                val itemSubscribeBinding =
                    IconTitleBinding.inflate(layoutInflater, parent, false)
                BindingViewHolder(itemSubscribeBinding)
            }
            TYPE_SUBSCRIBE_SUCCESSFUL -> {
                val itemSubscribeSuccessfulBinding =
                    ItemSubscribeSuccessfulBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(itemSubscribeSuccessfulBinding.root)
            }
            else -> {
                // 其他item类型
                val itemSubscribeBinding =
                    IconTitleBinding.inflate(layoutInflater, parent, false)
                BindingViewHolder(itemSubscribeBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Product rows and unknown types both arrive here; an unknown item fails the cast, so its
        // row is left unfilled and its click is ignored.
        if (holder is BindingViewHolder) {
            val item = items[position] as? ProductConfig
            if (item != null) {
                holder.binding.apply {
                    val context = root.context
                    // The chosen icon marks the currently selected product; all others show the
                    // unchosen icon.
                    val iconId =
                        if (item.isSelect) R.drawable.ic_subscribe_choosed else R.drawable.ic_subscribe_choose
                    // Period codes 1 to 4 map to weekly, monthly, quarter and yearly labels; any
                    // other code gives an empty label.
                    val period =
                        when (item.period) {
                            1 -> context.getString(R.string.weekly)
                            2 -> context.getString(R.string.monthly)
                            3 -> context.getString(R.string.quarter)
                            4 -> context.getString(R.string.yearly)
                            else -> ""
                        }
                    // Same codes as above but for the unit word, e.g. period 2 gives the month
                    // unit, so a price of 9.99 fills the plan text with the monthly label, 9.99
                    // and the month unit.
                    val periodUnitStr =
                        when (item.period) {
                            1 -> context.getString(R.string.week)
                            2 -> context.getString(R.string.month)
                            3 ->
                                context.getString(R.string.quarterly)
                            4 -> context.getString(R.string.year)
                            else -> ""
                        }
                    val subscribe =
                        context.getString(
                            R.string.subscribe_plan,
                            period,
                            item.price,
                            periodUnitStr
                        )
                    titleText.text = subscribe
                    icon.setImageResource(iconId)
                    // A day count of zero or less hides the subtitle; e.g. periodDays 3 shows the
                    // description filled with 3.
                    if (item.periodDays > 0) {
                        subtitleText.text =
                            context.getString(
                                R.string.subscribe_item_description,
                                item.periodDays
                            )
                        subtitleText.show()
                    } else {
                        subtitleText.hide()
                    }
                }
            }
            // Set on every bind, replacing the earlier listener, so a recycled row acts on the
            // item it currently shows.
            holder.itemView.setOnClickListener {
                if (item == null) return@setOnClickListener
                // mark the clicked product as the only selected one
                items.forEach { entry ->
                    if (entry is ProductConfig) entry.isSelect = entry == item
                }
                // A full redraw is needed because the previously selected row must swap its icon
                // too.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Types start at 1 so they stay distinct from the default type 0 used for other items.
     */
    companion object {
        const val TYPE_SUBSCRIBE_HEADER = 1
        const val TYPE_PRODUCT_CONFIG_ITEM_VIEW = 2
        const val TYPE_SUBSCRIBE_SUCCESSFUL = 3
    }
}
