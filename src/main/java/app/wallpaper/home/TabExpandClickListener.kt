/*
 * For type 0, toggles the expandable tab panel on the wallpaper home screen; for any other type,
 * runs target as a no-argument function. Opening hides the expand animation, fades in the mask,
 * shows the list, discover entry and close controls, sets homeViewModel.isTabExpanded and logs an
 * unfold event. Closing is left to fragment.hideExpandedTabs.
 */
package app.wallpaper.home

import android.view.View
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.animateShow
import com.bralerix.widget.setVisible
import track.logEvent

class TabExpandClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as WallpaperHomeFragment
                // The view model flag, not the view state, decides between opening and closing.
                if (!fragment.homeViewModel.isTabExpanded) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val rvTabExpand = binding.rvTabExpand
                        // 0 is View.VISIBLE: the panel opens only when the binding exists and the
                        // list is not already visible, otherwise the click does nothing.
                        if (rvTabExpand.getVisibility() != 0) {
                            // 8 is View.GONE, hiding the expand animation while the panel is open.
                            binding.lavExpand.setVisibility(8)

                            binding.ivMask.animateShow()

                            rvTabExpand.setVisible()

                            binding.flDiscover.setVisible()

                            binding.vExpand.setVisible()

                            binding.ivCloseExpand.setVisible()

                            fragment.homeViewModel.isTabExpanded = true
                            val trackSpec = TrackSpec()
                            trackSpec.pageName = fragment.getTrackPageName()
                            logEvent("tab_list", "unfold", trackSpec)
                        }
                    }
                } else {
                    fragment.hideExpandedTabs()
                }
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
