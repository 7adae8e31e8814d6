/*
 * Shows WallpaperContent items as card views in a RecyclerView, with no buttons or shared state.
 * setItems replaces the list and rebinds every card. onBindViewHolder picks the background by lock
 * or home type and starts the wallpaper at once, except live home wallpapers, which start 50 ms
 * later behind the frameLayout overlay.
 */
package ui.themes.wallpaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WallpaperRatioBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.wallpaper.pack.WallpaperContent
import com.kk.wallpaper.pack.view.WallpaperLayout.Companion.bindContent
import com.bralerix.widget.hide
import com.bralerix.widget.show

class WallpaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: ArrayList<WallpaperContent> = ArrayList()

    /** Shows [list] in place of the current items; a null list leaves the adapter empty. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<WallpaperContent>?) {
        // The list is filled in place, so the items field always refers to the same list object.
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WallpaperRatioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WallpaperViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside items or a holder of another type leaves the view as it was.
        val content = items.getOrNull(position)
        if (holder is WallpaperViewHolder && content != null) {
            val binding = holder.binding
            // Hidden first so a recycled holder does not keep the overlay from an earlier live
            // item.
            binding.frameLayout.hide()
            if (content.isLockWallpaper) {
                binding.imageView.setBackgroundResource(R.drawable.lockscreen_ui)
                binding.wallpaperLayout.bindContent(content)
                binding.wallpaperLayout.startContent()
            } else {
                binding.imageView.setBackgroundResource(R.drawable.homescreen_ui)
                if (content.isLive) {
                    // Live wallpapers are loaded after a short delay while the loading overlay is shown
                    binding.frameLayout.show()
                    binding.wallpaperLayout.postDelayed({
                        // A holder rebound to other content in the meantime keeps its new binding.
                        @Suppress("DEPRECATION")
                        if (items.getOrNull(holder.adapterPosition) !== content) return@postDelayed
                        holder.binding.wallpaperLayout.bindContent(content)
                        holder.binding.wallpaperLayout.startContent()
                        holder.binding.frameLayout.hide()
                    }, 50L)
                } else {
                    binding.wallpaperLayout.bindContent(content)
                    binding.wallpaperLayout.startContent()
                }
            }
        }
    }

    /**
     * Keeps the inflated binding so both the bind and the delayed task reach the views directly.
     */
    class WallpaperViewHolder(val binding: WallpaperRatioBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var isBound = false
    }
}
