package report

import com.bralerix.utils.app.PrefUtils

/**
 * Records that the user has set up the auto-changing wallpaper. The auto-wallpaper detail page
 * shows its red marker only while "pref_auto_wall_setting" is false or unset.
 */
object AutoWallReporter {

    @JvmStatic
    fun report() {
        PrefUtils.putBoolean("pref_auto_wall_setting", true)
    }
}
