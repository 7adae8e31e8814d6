/*
 * Logs a suggestion click, with the page name chosen by the pending or active flags, then commits
 * the suggestion's content as plain text through the default input controller.
 */
package tortetro

import app.input.InputController
import app.keyboard.util.AppStateFlags
import com.bralerix.ai.love.data.SolreRaGreetingConfig
import com.bralerix.plugin.track.TrackSpec
import track.logEvent

class SuggestionClickHandler: (SolreRaGreetingConfig) -> Unit  {
    override fun invoke(config: SolreRaGreetingConfig) {
        var trackSpec =  TrackSpec()
        trackSpec.pageName = if (AppStateFlags.pendingFlag || AppStateFlags.isActive()) "host_apply_rizz_master" else "keyboard_rizz_master"
         logEvent("rm_kb","suggestion_click",trackSpec)
        val datForType12 = config
        InputController.DEFAULT.commitPlainText(datForType12.content)
    }
}
