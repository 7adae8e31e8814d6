/*
 * Logs next_click on diy_theme_page after tagging the passed spec with the tab name for tabIndex.
 */
package app.torrazo

import com.bralerix.plugin.track.TrackSpec
import diy.res.ui.DiyResType
import track.logEvent

class NextClickAction(private val tabIndex: Int, private val trackSpec: TrackSpec) : (TrackSpec) -> Unit {
    override fun invoke(spec: TrackSpec) {
        spec.putExtra("tab", DiyResType.typeName(tabIndex))
        // Title extras go onto the held spec, which may differ from the logged one.
        DiyTrackHelper.putTitleExtras(trackSpec)
        logEvent("diy_theme_page", "next_click", spec)
    }
}
