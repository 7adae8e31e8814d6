package callbacks

import wallpaper.ui.HorizontalAdapter

// One class serves several click callbacks; kind selects which one runs on target.
class ClickCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The "more" tile of the auto-wallpaper row opens the wallpaper tab on the auto
            // wallpaper page (page code 11, as WallpaperHomeFragment maps it).
            6 -> (target as HorizontalAdapter).listener?.onItemChanged(1, 11)
        }
    }
}
