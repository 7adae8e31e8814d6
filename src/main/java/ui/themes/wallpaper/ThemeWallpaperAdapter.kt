/*
 * Binds WallpaperContent items into card views in a RecyclerView, each showing an apply or unlock
 * button or a progress bar picked by one shared downloadState. Callers replace the list with
 * setItems and set downloadState and listener; onBindViewHolder reads both once per bind, so a
 * change shows only after the cards are rebound. Lock wallpapers and non-live home wallpapers are
 * bound at once, while live home wallpapers are bound 50 ms later behind a loading overlay. Button
 * taps go to the ThemeActionListener.
 */
package ui.themes.wallpaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WallpaperCardBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.wallpaper.pack.WallpaperContent
import com.kk.wallpaper.pack.view.WallpaperLayout.Companion.bindContent
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.common.resource.setThrottledClickListener

class ThemeWallpaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: ArrayList<WallpaperContent> = ArrayList()

    /** Shows [list] in place of the current items; a null list leaves the adapter empty. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<WallpaperContent>?) {
        // Items are copied into the adapter's own list, so later changes to the caller's list show
        // only after setItems runs again.
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
    /**
     * One value for every card: 1 shows the unlock button, 2 and 8 show the progress bar, and 3,
     * null or any other value shows the apply button.
     */
    @JvmField
    var downloadState: Int? = null
    /**
     * Captured once per bind, so a new listener reaches a card only after that card is rebound.
     */
    @JvmField
    var listener: ThemeActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WallpaperCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeWallpaperViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position or a holder of another type makes the bind do nothing, leaving
        // the views from the last bind.
        val content = items.getOrNull(position)
        if (holder is ThemeWallpaperViewHolder && content != null) {
            val state = downloadState
            val actionListener = listener
            val binding = holder.binding
            // Hidden first because a recycled holder may still show the overlay from a live item
            // it showed before.
            binding.flLoading.hide()
            if (content.isLockWallpaper) {
                binding.ivCover.setBackgroundResource(R.drawable.lockscreen_ui)
                binding.wallpaperLayout.bindContent(content)
                binding.wallpaperLayout.startContent()
            } else {
                binding.ivCover.setBackgroundResource(R.drawable.homescreen_ui)
                if (content.isLive) {
                    // Live wallpapers are loaded after a short delay while the loading overlay is shown
                    binding.flLoading.show()
                    // The task runs on the main thread about 50 ms later, by which time the holder
                    // may have been recycled.
                    binding.wallpaperLayout.postDelayed({
                        // Skip if the holder now shows another item.
                        if (holder.bindingAdapterPosition != position || items.getOrNull(position) !== content) return@postDelayed
                        holder.binding.wallpaperLayout.bindContent(content)
                        holder.binding.wallpaperLayout.startContent()
                        holder.binding.flLoading.hide()
                    }, 50L)
                } else {
                    binding.wallpaperLayout.bindContent(content)
                    binding.wallpaperLayout.startContent()
                }
            }
            // All three controls are hidden before the when, so a recycled card keeps none from
            // its previous state.
            binding.btnUnlock.hide()
            binding.progressBar.root.hide()
            binding.btnApply.hide()
            // Show only the control that matches the current state
            binding.root.let {
                // For state 8 the bar shows the keyboards_downloading string, while state 2 uses
                // the same bar with the loading string.
                when (state) {
                    1 -> binding.btnUnlock.show()
                    2 -> {
                        binding.progressBar.root.show()
                        binding.progressBar.label.text = it.context.getString(R.string.loading)
                    }
                    3 -> binding.btnApply.show()
                    8 -> {
                        binding.progressBar.root.show()
                        binding.progressBar.label.text = it.context.getString(R.string.keyboards_downloading)
                    }
                    else -> binding.btnApply.show()
                }
            }
            // Each bind replaces the click listeners, so taps use the listener captured in this
            // bind.
            binding.btnApply.setThrottledClickListener { actionListener?.onWallpaperApply() }
            binding.btnUnlock.setThrottledClickListener { actionListener?.onWallpaperUnlock() }
            binding.root.setThrottledClickListener { holder.binding.wallpaperLayout.startContent() }
        }
    }

    class ThemeWallpaperViewHolder(val binding: WallpaperCardBinding) : RecyclerView.ViewHolder(binding.root)
}
