/*
 * Dispatches a tap by action code: 0 finishes MyDownloadedThemeActivity, 1 asks the
 * DiyPreviewFragment's host activity to hide, 2 dismisses a SetupBottomSheet, and any other code
 * starts AppSettingsActivity from a MyFragment. target must be of the type its code expects, or
 * the cast throws.
 */
package theme.mydownloaded.ui

import android.content.Intent
import android.view.View
import com.bralerix.ui.main.my.MyFragment
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity
import com.bralerix.ui.settings.AppSettingsActivity
import app.diy.create.ThemeActionListener
import image.producers.DiyPreviewFragment
import app.syneno.SetupBottomSheet
import navigation.ActivityLauncher

// Shared click listener; [action] selects how [target] is handled.
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as MyDownloadedThemeActivity).finish()
            }
            // This does nothing when the fragment's activity is null or is not a
            // ThemeActionListener.
            1 -> {
                ((target as DiyPreviewFragment).activity as? ThemeActionListener)?.onVisibilityChanged(false)
            }
            2 -> {
                (target as SetupBottomSheet).dismiss()
            }
            else -> {
                (target as MyFragment).let {
                    val requireActivity = it.requireActivity()
                    ActivityLauncher.start(
                        requireActivity,
                        Intent(requireActivity, AppSettingsActivity::class.java))
                }
            }
        }
    }
}
