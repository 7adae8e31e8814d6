/*
 * Shows a horizontal strip of up to ten theme previews followed by one "more" tile. The list is
 * filled by notifyData, which replaces the contents and redraws everything. getItemViewType
 * returns layout resource IDs as view types, and onCreateViewHolder switches on those same IDs to
 * inflate and check the matching layout. onBindViewHolder loads the theme image with Glide and
 * attaches throttled click listeners. Any other entry gets a space holder, and nothing is bound to
 * it.
 */
package app.launch.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchEvent
import app.common.resource.ClickDebouncer
import app.ui.binding.EmptyRootBinding
import app.ui.binding.RatioCardPairBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemeLaunchMoreItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.dataset.getImageUrlForDeviceTier
import com.bralerix.widget.RatioCardView
import ui.holder.SpaceHolder
import android.viewbinding.base.ViewFinder

public class LaunchStyleAdapter(val context: Context, val listener: DispatchEvent?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor context and reused for every inflation in
     * onCreateViewHolder.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds ThemePageItem entries followed by one ThemeLaunchMoreItem; it is changed only by
     * notifyData.
     */
    val items: ArrayList<Item> = ArrayList()
    /**
     * Caps the themes shown, so the list holds at most 11 entries including the "more" tile.
     */
    val maxItemCount = 10

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Shows the first [maxItemCount] themes of [themes] followed by the [more] tile.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(themes: List<ThemePageItem>, more: ThemeLaunchMoreItem) {
        // Clearing first means each call replaces the list, so repeated calls never pile up
        // entries.
        items.clear()
        // With 15 themes, only the first 10 are kept; with none, the list ends up as just the
        // "more" tile.
        items.addAll(themes.take(maxItemCount))
        // The tile is always added last, so it sits at position themes.take(10).size.
        items.add(more)
        // A full refresh rebinds every row, which fits because the whole list is swapped.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, which falls to the space layout
        // instead of throwing.
        return when (items.getOrNull(position)) {
            is ThemePageItem -> {
                R.layout.item_launch_style_child
            }

            is ThemeLaunchMoreItem -> {
                R.layout.item_launch_style_more
            }

            else -> {
                R.layout.space_item
            }
        }
    }

    /**
     * Binding depends on the item's class and the holder's class agreeing; if they don't, the
     * method returns and the row stays unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (item is ThemePageItem) {
            // A mismatched holder type makes the method return quietly instead of failing on a
            // cast.
            val holder1 = (holder as? LaunchChildViewHolder)
                ?: return
            // Chooses the image URL according to the device tier.
            val imageUrl = item.pageItem.getImageUrlForDeviceTier()
            // The placeholder colour shows until the image arrives and also while a recycled view
            // waits for its new image.
            Glide.with(holder.itemView.context).load(imageUrl)
                .placeholder(R.color.bg_common_placeholder1)
                .into(holder1.binding.image)

            // A fresh listener is set on every bind, so a recycled card points at its current
            // item, not the old one.
            ClickDebouncer.setThrottledClickListener(
                holder1.binding.root,
                300,
                ThemeItemClickListener(holder1, item)
            )
        } else if (item is ThemeLaunchMoreItem) {
            val holder1 = (holder as? LaunchMoreViewHolder)
                ?: return
            ClickDebouncer.setThrottledClickListener(
                holder1.binding.root,
                300,
                ThemeClickListener(holder1, item, 0)
            )
        }
    }

    /**
     * View types match the layout IDs returned by getItemViewType; R.layout.space_item and any
     * other type fall through to SpaceHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_launch_style_child -> {
                val view = inflater.inflate(R.layout.item_launch_style_child, parent, false)
                // Fails at creation with the resource name if the layout lacks previewIV, instead
                // of failing later during binding.
                val previewIV = ViewFinder.findChildViewById(R.id.previewIV, view) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.previewIV)
                    )
                // Assumes the inflated root is a RatioCardView; a layout with another root type
                // throws ClassCastException here.
                val card = view as RatioCardView
                return LaunchChildViewHolder(RatioCardPairBinding(card, previewIV, card), listener)
            }
            R.layout.item_launch_style_more -> {
                val view = inflater.inflate(R.layout.item_launch_style_more, parent, false)
                // 记录第一个缺失的子视图 id
                var missingId = R.id.ivIcon
                // Checks ivIcon first and then tvName; missingId follows the check that failed, so
                // the exception names the first absent view.
                if (ViewFinder.findChildViewById(R.id.ivIcon, view) as AppCompatImageView? != null) {
                    missingId = R.id.tvName
                    if (ViewFinder.findChildViewById(R.id.tvName, view) as AppCompatTextView? != null) {
                        // Both child views are only checked for presence and not kept; the binding
                        // holds just the root, cast to ConstraintLayout.
                        return LaunchMoreViewHolder(EmptyRootBinding(view as ConstraintLayout), listener)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
        // Also covers R.layout.space_item, so out-of-range or unknown entries get an empty spacer
        // row.
        return SpaceHolder.from(parent)
    }
}
