/*
 * Logs add_click on diy_theme_unlock_page after setting the held spec's title and tab from
 * pageIndex.
 */
package app.torrazo

import com.bralerix.plugin.track.TrackSpec
import diy.res.ui.DiyResType
import track.logEvent

class UnlockAddClickAction(private val pageIndex: Int, private val trackSpec: TrackSpec) : (TrackSpec) -> Unit {
    override fun invoke(spec: TrackSpec) {
        val title = DiyTrackHelper.getTitleByType(pageIndex)
        trackSpec.title = title
        trackSpec.putExtra("tab", DiyResType.typeName(pageIndex))
        // The title and tab were written to the held spec, which may differ from the logged one.
        logEvent("diy_theme_unlock_page", "add_click", spec)
    }
}
