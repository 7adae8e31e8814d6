package app.ui.helper

import androidx.lifecycle.Lifecycle
import app.emoji.ExitDialog
import com.bralerix.ui.PartnerWebPageActivity

/**
 * Hears how the partner page's exit dialog went away: leaving hands back the page's result and
 * closes it; staying lets the countdown, stopped while the dialog was up, run on from where it was.
 */
class ExitDialogCallback(private val activity: PartnerWebPageActivity) : ExitDialog.OnDismissListener {

    override fun onDismiss(exit: Boolean) {
        if (exit) {
            activity.finishWithResult()
            activity.finish()
        } else {
            val timeManager = activity.viewModel
            timeManager.isPaused = false
            // The same restart the page's ON_RESUME runs: from the remaining time, if any is left.
            timeManager.onStateChanged(activity, Lifecycle.Event.ON_RESUME)
        }
    }
}
