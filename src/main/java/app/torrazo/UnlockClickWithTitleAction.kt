/*
 * Logs unlock_click on diy_theme_unlock_page through the operate logger, first setting the held
 * spec's title and tab from pageIndex.
 */
package app.torrazo

import com.bralerix.plugin.track.TrackSpec
import diy.res.ui.DiyResType
import track.logOperateEvent

class UnlockClickWithTitleAction(
    private val pageIndex: Int,
    private val trackSpec: TrackSpec
) : (TrackSpec) -> Unit {
    override fun invoke(spec: TrackSpec) {
        val title = DiyTrackHelper.getTitleByType(pageIndex)
        trackSpec.title = title
        trackSpec.putExtra("tab", DiyResType.typeName(pageIndex))
        // The title and tab went onto the held spec, which may differ from the logged one.
        logOperateEvent("diy_theme_unlock_page", "unlock_click", spec)
    }
}
