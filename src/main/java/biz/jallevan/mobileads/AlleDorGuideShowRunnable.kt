package biz.jallevan.mobileads

import app.ui.callbacks2.ThunkSupplier
import com.bralerix.ai.art.activity.AlleDorDetailActivity

/**
 * Posted once the AI art style list is laid out (DetailUiUpdateLambda, kind 1, the only kind the
 * app builds): the guide (ThunkSupplier kind 0) is shown if this user has not seen it yet, which
 * the view model's isDirty records.
 */
class AlleDorGuideShowRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val activity = target as AlleDorDetailActivity
        // A page already destroyed (binding gone) shows nothing.
        if (activity.binding != null && !activity.viewModel.isDirty) {
            ThunkSupplier(activity, 0).invoke()
        }
    }
}
