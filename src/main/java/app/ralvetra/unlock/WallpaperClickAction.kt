package app.ralvetra.unlock

import android.view.View
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper

/**
 * Click on a wallpaper row of [RalveTraUnlockAdapter]: hands the row's item to the adapter's
 * onItemClickListener.
 */
class WallpaperClickAction(
    private val adapter: RalveTraUnlockAdapter,
    private val item: RalveTraUnlockWallpaper
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClickListener?.invoke(item)
    }
}
