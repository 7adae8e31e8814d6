/*
 * One View.OnClickListener serves several screens. The kind value picks a branch, and target is
 * cast to the type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException on click. Any kind other than 0 to 2 falls through to dismissing a setup
 * sheet.
 */
package app.callbacks

import android.view.View
import app.galvedex.PartnerEntryViewModel
import app.syneno.SetupBottomSheet
import app.wallpaper.home.WallpaperHomeFragment
import com.kk.debug.tools.DebugMainActivity
import com.bralerix.plugin.track.TrackSpec

/** Shared click listener; [kind] selects which screen's action runs on [target]. */
class ClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
            1 -> {
                val wf = target as WallpaperHomeFragment
                val vm = wf.resourceViewModel
                // The tracking extras record that the partner page was entered from the icon, with
                // oid fixed at 0.
                vm.openPartnerPage(wf.requireActivity(), "wallpaper_page", TrackSpec().also {
                    it.putExtra("enter_type", "icon")
                    it.putExtra("oid", "0")
                })
            }
            2 -> {
                val activity = target as DebugMainActivity
                activity.finish()
            }
            else -> (target as SetupBottomSheet).dismiss()
        }
    }
}
