/*
 * Shows a mixed feed of titles, wallpapers, story templates, native ads, loading rows,
 * apply-success rows and ad placeholders in a RecyclerView. getItemViewType maps each Item to a
 * layout resource ID, and onCreateViewHolder switches on that same ID to build the holder, so the
 * two must stay in step. onBindViewHolder binds only when the item and holder classes match. Plain
 * wallpaper clicks go back through items and wallpaperClickListener via ItemClickListener, and
 * native ad slots without an ad call adRenderer with their position.
 */
package app.wallpaper.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.callbacks.TaggedUiCallback
import app.callbacks.UiEventLambda2
import app.callbacks.ActivityStateLambda
import app.ui.callbacks2.MixedClickListener
import alledor.adapter.MultiTypeClickListener
import app.ui.binding.CardImageBinding2
import app.ui.binding.RatioPreviewBinding
import ui.holder.AdPlaceholderHolder
import ui.holder.ApplySucceedHolder
import ui.holder.ContainerHolder
import ui.holder.NativeAdHolder
import ui.holder.TitleItemViewHolder
import app.wallpaper.WallpaperViewHolder
import click.AutoWallpaperViewHolder
import com.bumptech.glide.Glide
import com.bralerix.widget.RatioImageView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ApplySucceedItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.TitleItem
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.maker.data.InsStoryTemplate

@SuppressLint(value=["NotifyDataSetChanged"])
class ItemListAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Receives the wallpaper of a tapped plain wallpaper row, invoked by ItemClickListener type 0.
     */
    var wallpaperClickListener: TaggedUiCallback? = null
    var itemClickCallback: UiEventLambda2? = null
    var itemLongClickCallback: ActivityStateLambda? = null

    /**
     * Read by position everywhere; the adapter notifies itself only in setNativeAdsShown, so code
     * that changes this list must notify.
     */
    val items = ArrayList<Item>()

    /**
     * Called with the adapter position of a NativeAdItem whose ad is still null, both from binding
     * and from idleHandler.
     */
    var adRenderer: ((Int) -> Unit)? = null
    override fun getItemCount(): Int =
        this.items.size

    /**
     * Layout IDs double as view types. Example: a WallpaperItem whose wallpaper.type is 7 gets
     * item_auto_wallpaper, any other WallpaperItem keeps the default more_wallpaper_item, and an
     * item of none of the listed classes gets ad_placeholder_item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.items[position]
        var num = R.layout.more_wallpaper_item
                num = if (item is TitleItem) {
                    R.layout.title_item
                } else if (item is WallpaperItem) {
                    if (item.wallpaper.type == 7) {
                        R.layout.item_auto_wallpaper
                    } else {
                        num
                    }
                } else if (item is InsStoryTemplate) {
                    R.layout.puzzle_item
                } else if (item is NativeAdItem) {
                    R.layout.native_ad_item
                } else if (item is LoadingViewItem) {
                    R.layout.loading_item
                } else if (item is ApplySucceedItem) {
                    R.layout.apply_succeed_item
                } else {
                    R.layout.ad_placeholder_item
                }
        return num
    }

    /**
     * An empty list returns with no refresh; otherwise every NativeAdItem gets the flag and the
     * whole list is redrawn, even when it holds no ads.
     */
    fun setNativeAdsShown(show: Boolean) {
        val items = this.items
        if (items.isEmpty()) {
            return
        } else {
            val nativeAdItems = items.filterIsInstance<NativeAdItem>()
            for (element in nativeAdItems) {
                element.setHasShow(show)
            }
            this.notifyDataSetChanged()
        }
    }
    /**
     * Runs once scrolling has settled: each native ad slot still without an ad asks adRenderer
     * for one again.
     */
    fun idleHandler() {
        // Positions are indexes into items, the same values onBindViewHolder passes to adRenderer.
        items.forEachIndexed { position, item ->
            if (item is NativeAdItem && item.ad == null) {
                adRenderer?.invoke(position)
            }
        }
    }

    /**
     * Each branch needs both the item class and the holder class to match; a mismatched pair falls
     * through every branch and leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.items[position]
        if (item is TitleItem && holder is TitleItemViewHolder) {
            holder.bind(item as TitleItem)
            return
        }
        // z keeps the WallpaperItem check for both the plain and the auto wallpaper branch.
        val z = item is WallpaperItem
        if (z && holder is WallpaperViewHolder) {
            holder.bindWallpaper((item as WallpaperItem).wallpaper)
            return
        }
        if (item is InsStoryTemplate && holder is WallpaperPageViewHolder) {
            // Story templates load only their thumbnail, with a placeholder shown until Glide
            // finishes.
            Glide.with(holder.itemView.context).load(item.thumbUrl).placeholder(R.drawable.bg_wallpaper_placeholder).into(holder.binding.previewIV)
            return
        }
        if (z && holder is AutoWallpaperViewHolder) {
            val wallPaper = (item as WallpaperItem).wallpaper
            Glide.with(holder.itemView.context).load(wallPaper.thumbUrl).placeholder(R.drawable.bg_wallpaper_placeholder).into(holder.binding.ratioImage)
            return
        }
        // The holder is bound first and a missing ad is requested after, so every rebind of an
        // empty slot asks adRenderer again.
        if (holder is NativeAdHolder && item is NativeAdItem) {
            holder.bind(item)
            if (item.ad == null) {
                this.adRenderer?.invoke(position)
                return
            } else {
                return
            }
        } else if (holder is ApplySucceedHolder && item is ApplySucceedItem) {
            // A new listener is set on each bind, so the button always acts on the item now bound
            // here.
            holder.binding.btnAction.setOnClickListener(MixedClickListener(item, 4))
        }
    }
    /**
     * viewType is the layout ID from getItemViewType; any unmatched ID, ad_placeholder_item
     * included, gets an AdPlaceholderHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.apply_succeed_item -> ApplySucceedHolder.Factory.create(parent)
            R.layout.item_auto_wallpaper -> {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_wallpaper, parent, false);
                // The binding is built by hand, and a missing previewIV throws
                // NullPointerException naming the resource.
                val previewIV = android.viewbinding.base.ViewFinder.findChildViewById(R.id.previewIV, inflate) as RatioImageView?
                if (previewIV == null) {
                    val resourceName = inflate.resources.getResourceName(R.id.previewIV)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val klCard = RatioPreviewBinding(inflate as FrameLayout, previewIV)
                val v = AutoWallpaperViewHolder(klCard)
                // Click handling is attached once at creation, not on each bind.
                v.itemView.setOnClickListener(StickerAddedClickListener(0, this, v))
                v as ViewHolder
            }
            R.layout.loading_item -> ContainerHolder.Factory.from(parent)
            R.layout.more_wallpaper_item -> {
                WallpaperViewHolder.create(parent).let {
                    val vh = it
                    // The listener keeps the holder, not an item, and looks the item up at click
                    // time by bindingAdapterPosition, so it stays correct after the holder is
                    // rebound.
                    vh.itemView.setOnClickListener(ItemClickListener(0, this, vh))
                    it  as ViewHolder
                }
            }
            R.layout.native_ad_item -> NativeAdHolder.Factory.from(parent)
            R.layout.puzzle_item -> {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.puzzle_item, parent, false)
                // The layout must contain both ivMark and previewIV; ivMark is checked first, and
                // either one missing throws NullPointerException naming it.
                val ivMark = android.viewbinding.base.ViewFinder.findChildViewById(R.id.ivMark, inflate) as AppCompatImageView?
                if (ivMark != null) {
                    val previewIV = android.viewbinding.base.ViewFinder.findChildViewById(R.id.previewIV, inflate) as RatioImageView?
                    if (previewIV != null) {
                        val gcCard = CardImageBinding2(inflate as CardView, previewIV)

                        val vh = WallpaperPageViewHolder(gcCard)
                        vh.itemView.setOnClickListener(MultiTypeClickListener(1, this, vh))
                        return vh
                    } else {
                        val resourceName = inflate.resources.getResourceName(R.id.previewIV)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
                val resourceName = inflate.resources.getResourceName(R.id.ivMark)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            R.layout.title_item -> {
                val from = LayoutInflater.from(parent.context)
                TitleItemViewHolder.Creator.create(from, parent) as ViewHolder
            }
            else -> AdPlaceholderHolder.Factory.from(parent)
        }
    }

    companion object
}
