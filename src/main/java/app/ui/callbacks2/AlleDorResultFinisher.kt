package app.ui.callbacks2

import com.bralerix.ai.art.activity.AlleDorResultActivity
import core.AdLoaders
import ai.art.dialog.AlleDorRetentionDialog as RetentionDialog
import events.AiArtEvents

/**
 * Leaves the result page when the retention dialog is confirmed and notifies the registered listeners.
 */
class AlleDorResultFinisher(private val activity: AlleDorResultActivity) : RetentionDialog.Callback {

    override fun onConfirm() {
        val activity = activity
        val b = AdLoaders.exitAd
        // The exit ad is shown before finish(), while the activity is still alive; listeners hear
        // of the exit only afterwards.
        b.show(activity)
        activity.finish()
        for (listener in AiArtEvents.listeners) {
            listener.onEvent()
        }
    }

    
}
