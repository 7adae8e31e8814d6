/*
 * Runs one deferred action chosen by kind and casts target to the type that branch expects; kind 0
 * invokes an AlleDorAction.
 */
package ai.art

import android.os.Bundle
import app.wallpaper.home.WallpaperHomeFragment
import com.inmobi.media.kb_2

class FragmentRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AlleDorAction).invoke()
            1 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            2 -> {
                val activity = target as WallpaperHomeFragment
                // A restored fragment only clears its flag. Any other run tags the arguments with
                // the switch_tab entry type, and the tab is reported as shown in both cases.
                if (activity.isRestored) {
                    activity.isRestored = false
                } else {
                    if (activity.arguments == null) {
                        activity.arguments = Bundle()
                    }
                    activity.arguments?.putString("extra_home_list_entry_type", "switch_tab")
                }
                activity.reportTabShown()
            }
            else -> kb_2.b(target as kb_2)
        }
    }
}
