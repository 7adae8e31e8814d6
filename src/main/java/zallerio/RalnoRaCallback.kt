/*
 * Puts two callbacks behind one Function1 and picks one by branch. Branch 0 shows the exit ad and
 * closes the RalnoRaActivity. Any other branch takes a Boolean and switches a theme list between
 * its recycler and its status page.
 */
package zallerio

import android.view.View
import adunits.AdPlacements
import app.home.ThemeListFragment
import app.ui.binding.ThemeHomeBinding
import com.google.android.material.internal.k_2
import com.bralerix.zallerio.RalnoRaActivity

class RalnoRaCallback(private val target: Any, private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 -> {
                val activity = target as RalnoRaActivity
                val pack = AdPlacements.exitAd
                // The ad is shown with the activity before finish() is called on it.
                pack.showAd(activity)
                activity.finish()
            }
            else -> {
                val showStatus = it as Boolean
                val fragment = target as ThemeListFragment
                val binding = fragment.binding!!
                (binding as ThemeHomeBinding).recyclerList.visibility =
                    if (!showStatus) View.VISIBLE else View.GONE
                val latestBinding = fragment.binding!!
                k_2.d(showStatus, (latestBinding as ThemeHomeBinding).statusPage)
                Unit
            }
        }
    }
}
