/*
 * On the registry event, shows the AI style exit ad and then finishes the list activity.
 */
package app.ui.callbacks2

import ai.art.ListenerRegistry
import ai.events.AiStyleExitEvent
import com.bralerix.ai.art.activity.AlleDorListActivity

class AlleDorListBackCallback(
    val activity: AlleDorListActivity
) : ListenerRegistry.Listener {
    override fun onEvent() {
        AiStyleExitEvent.EXIT.showAd(activity)
        activity.finish()
    }
}
