/*
 * One Function1 class serves two callbacks, chosen by kind. FUNC_IS_AUTO tests whether a
 * WallpaperCategory has type "auto_wallpaper" and is used as the removeAll predicate in the
 * category fetch. Any other kind logs a DIY save-click event. The argument must match the kind or
 * the cast throws.
 */
package app.wallpaper.home

import com.bralerix.data.model.wallpaper.WallpaperCategory
import com.bralerix.plugin.track.TrackSpec
import track.logOperateEvent

// Shared callback; kind selects which behaviour runs.
internal class WallpaperCategoryFilter(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            FUNC_IS_AUTO -> {
                val type = (p1 as WallpaperCategory).type
                // Returns a Boolean, which the fetch relies on after casting this object to a
                // predicate.
                return type == "auto_wallpaper"
            }
            else -> {
                // Any kind other than FUNC_IS_AUTO lands here, so an unknown kind is logged as a
                // save click.
                logOperateEvent("diy_theme_unlock_page", "save_click", p1 as TrackSpec)
                return Unit
            }
        }
    }

    companion object {
        const val FUNC_IS_AUTO = 0
        const val FUNC_TRACK_SAVE = 1
    }
}
