package wallpaper.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ItemMixDailyTopChildBinding
import com.bralerix.data.model.wallpaper.Wallpaper

/**
 * Holds the daily top child binding and the optional item callback.
 */
class WallpaperDailyViewHolder(
    val binding: ItemMixDailyTopChildBinding,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds [item], the daily wallpaper at [position]: a tap hands it to the listener with the
     * row's [itemMode] and [sourceType].
     */
    fun bindWallpaper(item: Wallpaper, itemMode: Int, sourceType: Int, position: Int) {
        binding.root.setOnClickListener(View.OnClickListener { listener?.onItemBound(itemMode, sourceType, item) })
    }
}
