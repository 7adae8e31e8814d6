/*
 * Shows a grid of wallpaper thumbnails, with a loading row for LoadingViewItem and a blank spacer
 * for any other item. Each item's class maps to a layout ID that serves as the view type.
 * onCreateViewHolder turns that ID into a holder and onBindViewHolder fills it. Built-in
 * wallpapers show a local resource, and others load a remote thumbnail with a type badge. No
 * method here changes items, so whoever changes the list must also call the matching notify
 * method.
 */
package app.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup.WallpaperResolver
import app.ui.binding.RatioCardBinding7
import app.ui.callbacks.PageDataHandler
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.WallpaperItem
import ui.holder.ContainerHolder
import ui.holder.SpaceHolder

class WallpaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Item>()

    /**
     * This is read only when a wallpaper holder is created. It has to be set before the first
     * cards are laid out to reach them.
     */
    var clickListener: PageDataHandler? = null

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {
            is LoadingViewItem -> R.layout.load_more_view_item
            is WallpaperItem -> R.layout.ratio_card7
            else -> R.layout.space_item
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        when (holder) {
            is WallpaperViewHolder -> {
                item ?: return
                val wallpaperItem = item as? WallpaperItem ?: return
                with(holder.binding) {
                    val wallpaper = wallpaperItem.wallpaper
                    if (wallpaper.isInternalWallpaper()) {
                        val resId = WallpaperResolver.getWallpaperResId(ratioImage.resources)
                        Glide.with(ratioImage).load(resId).into(ratioImage)
                        // The badge is cleared because a recycled holder may still show the badge
                        // of the wallpaper it last held.
                        this.imageView.setImageDrawable(null)
                    } else {
                        Glide.with(ratioImage)
                            .load(wallpaper.thumbUrl)
                            .placeholder(R.color.discover_placeholder_color)
                            .error(R.color.discover_placeholder_color)
                            .into(ratioImage)
                        // Type badge: 1 live, 2 4D, 3 gravity
                        when (wallpaper.type) {
                            1 -> {
                                imageView.setImageResource(R.drawable.ic_wallpaper_type_live)
                            }
                            2 -> {
                                imageView.setImageResource(R.drawable.ic_wallpaper_type_4d)
                            }
                            3 -> {
                                imageView.setImageResource(R.drawable.ic_wallpaper_type_gravity)
                            }
                            else -> {
                                // Types outside 1 to 3 clear the badge for the same recycling
                                // reason.
                                imageView.setImageDrawable(null)
                            }
                        }
                    }
                    // This is set in both branches, so every wallpaper card responds to clicks.
                    // Each bind makes a fresh listener bound to this item.
                    cardRoot.setOnClickListener(
                        WallpaperClickListener(
                            holder,
                            wallpaperItem
                        )
                    )
                }
            }
            is ContainerHolder -> {
                // A ContainerHolder whose item is not a LoadingViewItem is left as it was last
                // bound.
                val loading = item as? LoadingViewItem ?: return
                holder.setContainerVisible(loading.isLoading)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.ratio_card7 -> {
                val binding =
                    RatioCardBinding7.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false
                    )
                // Captures the current clickListener; a later change to it does not reach this
                // holder.
                return WallpaperViewHolder(binding, clickListener)
            }
            R.layout.load_more_view_item -> {
                ContainerHolder.from(parent)
            }
            else -> {
                SpaceHolder.from(parent)
            }
        }
    }
}
