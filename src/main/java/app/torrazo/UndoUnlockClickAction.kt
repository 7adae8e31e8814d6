/*
 * Logs unlock_click on diy_theme_undo_page with the given spec, adding no extras.
 */
package app.torrazo

import com.bralerix.plugin.track.TrackSpec
import track.logEvent

class UndoUnlockClickAction : (TrackSpec) -> Unit {
    override fun invoke(spec: TrackSpec) {
        logEvent("diy_theme_undo_page", "unlock_click", spec)
    }
}
