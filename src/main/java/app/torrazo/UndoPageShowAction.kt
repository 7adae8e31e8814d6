/*
 * Logs the show event for diy_theme_undo_page with the given spec, adding no extras.
 */
package app.torrazo

import com.bralerix.plugin.track.TrackSpec
import track.logEvent

class UndoPageShowAction : (TrackSpec) -> Unit {
    override fun invoke(spec: TrackSpec) {
        logEvent("diy_theme_undo_page", "show", spec)
    }
}
