package app.ui.callbacks2

import ai.art.ListenerRegistry
import ai.events.AiStyleExitEvent
import com.bralerix.ai.art.activity.AlleDorResultActivity
import ai.art.dialog.AlleDorRetentionDialog as RetentionDialog

/**
 * Leaves the result page when the retention dialog is confirmed and notifies the registered listeners.
 */
class AlleDorResultFinisher(private val activity: AlleDorResultActivity) : RetentionDialog.Callback {

    override fun onConfirm() {
        val activity = activity
        val b = AiStyleExitEvent.EXIT
        // The exit ad is shown before finish(), while the activity is still alive; listeners hear
        // of the exit only afterwards.
        b.showAd(activity)
        activity.finish()
        for (listener in ListenerRegistry.listeners) {
            listener.onEvent()
        }
    }

    
}
