/*
 * Logs unlock_click on diy_theme_unlock_page through the operate logger after setting the held
 * spec's title from cur.
 */
package app.torrazo

import com.bralerix.plugin.track.TrackSpec
import track.logOperateEvent

class UnlockClickAction(private val cur: Int, private val trackSpec: TrackSpec) : (TrackSpec) -> Unit {
    override fun invoke(spec: TrackSpec) {
        val title = DiyTrackHelper.getTitleByType(cur)
        trackSpec.title = title
        logOperateEvent("diy_theme_unlock_page", "unlock_click", spec)
    }
}
