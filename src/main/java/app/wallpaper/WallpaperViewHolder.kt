/*
 * Binds a Wallpaper into an image card. Internal wallpapers load a resolved resource image and
 * clear the icon. Other wallpapers load the thumbnail URL with a placeholder and take their icon
 * from the drawable provider. create inflates the card without attaching it to the parent, as
 * RecyclerView requires.
 */
package app.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup.WallpaperResolver
import provider.WallpaperDrawableProvider
import app.ui.binding.CardImageBinding5
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.Wallpaper

class WallpaperViewHolder(val binding: CardImageBinding5) : RecyclerView.ViewHolder(binding.root) {

    fun bindWallpaper(wallpaper: Wallpaper) {
        if (wallpaper.isInternalWallpaper()) {
            Glide.with(binding.imageView).load(WallpaperResolver.getWallpaperResId(binding.imageView.resources)).into(binding.imageView)
            // The icon is cleared because a recycled holder may still show one from a previously
            // bound remote wallpaper.
            binding.icon.setImageDrawable(null)
        } else {
            val context = itemView.context
            Glide.with(context)
                .load(wallpaper.thumbUrl)
                .placeholder(R.drawable.bg_wallpaper_placeholder)
                .into(binding.imageView)
            val wallpaperDrawable = WallpaperDrawableProvider.getDrawable(context, wallpaper)
            binding.icon.setImageDrawable(wallpaperDrawable)
        }
    }

    companion object {
        fun create(parent: ViewGroup): WallpaperViewHolder {
            val binding = CardImageBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
            return WallpaperViewHolder(binding)
        }
    }
}
