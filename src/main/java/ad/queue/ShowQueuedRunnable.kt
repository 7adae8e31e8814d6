package ad.queue

import ad.control.BaseFeedAdStrategy
import android.app.Activity

/**
 * Posted by [BaseFeedAdStrategy.requestEmbeddedAd]: queues [id] and shows it at once when an ad is
 * already loaded; otherwise asks the ad unit for one, and the id waits at the head of the queue.
 */
class ShowQueuedRunnable(
    val activity: Activity,
    val viewModel: BaseFeedAdStrategy,
    val id: Int,
) : Runnable {
    override fun run() {
        viewModel.ofItem(id)
        val adUnit = viewModel.getAdUnit() ?: return
        if (adUnit.getLoadedAd() != null) {
            viewModel.completeAndShowNext(id)
        } else {
            val params = viewModel.createAdSizeConfig()
            if (params != null) adUnit.loadAd(activity, params, null) else adUnit.loadAdWithType(activity)
        }
    }
}
