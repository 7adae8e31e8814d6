package app.wallpaper.list

import app.home.ThemePageFragment
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.WallpaperManagerItem

// Type 0 matches a manager item against the target wallpaper's key;
// any other type forwards a selected value to the target fragment's view model.
class WallpaperFilterHandler<T>(
    private val target: T,
    private val type: Int
) : (T?) -> Any? {
    /**
     * Type 0 casts throw if p1 is null or not a manager item; other types ignore null.
     */
    override fun invoke(p1: T?): Any? {
        when (type) {
            0 -> {
                val item = p1 as WallpaperManagerItem
                return item.wallpaper.key == (target as Wallpaper).key
            }
            else -> {
                val page = p1 as Int?
                page?.let {
                    val appFragment = target as ThemePageFragment
                    // Skipped when the fragment has no activity, so detached pages make no
                    // selection.
                    appFragment.activity?.let {
                        appFragment.viewModel.requestEmbeddedAd(it, page)
                    }
                }
                return Unit
            }
        }
    }
}
