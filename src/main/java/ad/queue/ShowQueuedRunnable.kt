package ad.queue

import android.app.Activity

/**
 * Posted by [QueuedAdViewModel.showQueuedOn]: queues [id] and shows it at once when an ad is
 * already loaded; otherwise asks the ad unit for one, and the id waits at the head of the queue.
 */
class ShowQueuedRunnable(
    val activity: Activity,
    val viewModel: QueuedAdViewModel,
    val id: Int,
) : Runnable {
    override fun run() {
        viewModel.enqueue(id)
        val adUnit = viewModel.getAdManager() ?: return
        if (adUnit.getLoadedAd() != null) {
            viewModel.completeAndShowNext(id)
        } else {
            adUnit.loadAdWithType(activity)
        }
    }
}
