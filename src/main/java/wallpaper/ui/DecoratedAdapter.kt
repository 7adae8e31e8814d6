/*
 * Lists Items in a RecyclerView, using the layout resource ID of each row as its view type.
 * Wallpaper rows get a preview card, MoreViewItem rows a 'more' cell, and anything else an empty
 * space cell. onCreateViewHolder maps those same IDs back to holders, so the two methods must stay
 * in step. Only Wallpaper rows are bound; the more cell gets its click handling once at creation,
 * and space cells are never bound.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.ClickDebouncer
import app.mix.list.MixItemCallback
import app.mix.resource.StickerRecommendUtils
import app.ui.binding.ItemMixFreePromotionChildBinding
import ui.holder.SpaceHolder
import android.viewbinding.base.ViewFinder
import com.bumptech.glide.Glide
import com.bralerix.widget.RatioImageView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.MoreViewItem
import com.bralerix.data.model.wallpaper.Wallpaper
import app.callbacks.ActionHandler

class DecoratedAdapter(
    val context: Context,
    val listener: MixItemCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items: ArrayList<Item> = ArrayList()

    var itemWidth: Int = 0
    var itemHeight: Int = 0

    override fun getItemCount(): Int = items.size

    /**
     * A null from an out-of-range position falls into the space layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {
            is Wallpaper -> {
                R.layout.item_mix_free_promotion_child
            }

            is MoreViewItem -> {
                R.layout.item_mix_auto_more
            }

            else -> {
                R.layout.space_item
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast skips binding if a Wallpaper row holds a different holder type.
        when (val item: Any? = items.getOrNull(position)) {
            is Wallpaper -> {
                (holder as? GridViewHolder)?.let { gridHolder ->
                    val width = itemWidth
                    val height = itemHeight
                    // Only a placeholder is set here, with no separate error drawable.
                    val builder = Glide.with(gridHolder.itemView.context)
                        .load(item.thumbUrl)
                        .placeholder(R.drawable.bg_wallpaper_free_promotion_placeholder)
                    val binding = gridHolder.binding
                    builder.into(binding.previewIV)
                    // The click listener is registered through ClickDebouncer and captures
                    // itemWidth and itemHeight as they are at bind time.
                    ClickDebouncer.setOnClick(
                        binding.root,
                        300,
                        GridItemClickListener(gridHolder, item, width, height),
                        2
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_mix_free_promotion_child -> {
                val view = inflater.inflate(R.layout.item_mix_free_promotion_child, parent, false)
                // missingId tracks the next view to check, so the exception names the first absent
                // one. ivMark is only checked for presence and is not kept in the binding.
                var missingId = R.id.ivMark
                if ((ViewFinder.findChildViewById(R.id.ivMark, view) as AppCompatImageView?) != null) {
                    missingId = R.id.previewIV
                    val previewView = ViewFinder.findChildViewById(R.id.previewIV, view) as RatioImageView?
                    if (previewView != null) {
                        val binding = ItemMixFreePromotionChildBinding(view as CardView, previewView)
                        return GridViewHolder(binding, listener)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            R.layout.item_mix_auto_more -> {
                return MoreViewHolder.create(parent).apply {
                    // The handler is attached once per created holder, because onBindViewHolder
                    // never touches this holder.
                    StickerRecommendUtils.bindDebouncedClick(this, ActionHandler(this@DecoratedAdapter, 7))
                }
            }

            else -> {
                // Unknown view types, including space_item, fall back to an empty SpaceHolder.
                SpaceHolder.from(parent)
            }
        }
    }

}
