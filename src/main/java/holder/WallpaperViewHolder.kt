/*
 * Binds one card of a wallpaper or story-template list. bind chooses the image source by the
 * item's runtime type and fills two image views: a main ratio image loaded through Glide and an
 * overlay that is set directly. Holders come from create, which is also reachable through the
 * nested factory object.
 */
package holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import provider.WallpaperDrawableProvider
import wallpaper.getWallpaperResId

import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.ui.maker.data.InsStoryTemplate

import app.ui.binding.RatioCardBinding3

class WallpaperViewHolder(val binding: RatioCardBinding3) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Item) {
        val context = itemView.context

        if (item is Wallpaper) {
            // Internal wallpapers load a resource id resolved from the card's resources instead of
            // a URL. The overlay is cleared so a recycled holder does not keep an earlier item's
            // drawable.
            if (item.isInternalWallpaper()) {
                Glide.with(binding.ratioImage)
                    .load(getWallpaperResId(binding.ratioImage.resources))
                    .into(binding.ratioImage)
                binding.imageView.setImageDrawable(null)
            } else {
                Glide.with(binding.ratioImage)
                    .load(item.thumbUrl)
                    .placeholder(R.drawable.bg_wallpaper_placeholder)
                    .error(R.drawable.bg_wallpaper_placeholder)
                    .into(binding.ratioImage)
                // Remote wallpapers show the same placeholder while loading and on error, and take
                // their overlay drawable from the provider.
                binding.imageView.setImageDrawable(WallpaperDrawableProvider.getDrawable(context, item))
            }
        }
        // This is a separate check, not an else; an item that is neither type leaves both views as
        // the previous bind set them.
        if (item is InsStoryTemplate) {
            binding.imageView.setImageDrawable(null)
            Glide.with(binding.ratioImage)
                .load(item.thumbUrl)
                .placeholder(R.drawable.bg_wallpaper_placeholder)
                .error(R.drawable.bg_wallpaper_placeholder)
                .into(binding.ratioImage)
        }
    }

    companion object {
        fun create(parent: ViewGroup): WallpaperViewHolder {
            val binding = RatioCardBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WallpaperViewHolder(binding)
        }
    }

    /** The factory under the name some adapters use. */
    object WallpaperViewHolderFactory {
        /**
         * JvmStatic lets Java callers reach create directly on WallpaperViewHolderFactory, without
         * going through INSTANCE.
         */
        @JvmStatic
        fun create(parent: ViewGroup): WallpaperViewHolder = Companion.create(parent)
    }
}
