/*
 * Waits the configured timeout, then, if MultiListener.isUserEligible() holds, clears the detail
 * screen's pending-unlock flag and opens the reward page tagged with the reward's page name and
 * order id. It reads GalvedexReward's holder, launcher and fields only after the delay, so values
 * set or cleared meanwhile take effect, and a cancelled job stops at the delay.
 */
package app.galvedex

import ai.velvovo.MultiListener
import android.content.Context
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.delay

class GalvedexRewardTimeoutCoroutine(
    private val reward: GalvedexReward,
    private val context: Context
) {

    suspend fun run() {
        delay(GalvedexRewardManager.getRewardTimeout())
        if (MultiListener.isUserEligible()) {
            // GalveDex 主动触发
            val o = reward.activityHolder
            if (o != null) {
                // The cast requires the holder's activity to be an SolreRaDetailActivity; any other
                // type throws ClassCastException.
                val l = (o.sources as SolreRaDetailActivity).viewModel
                l.unlockPending = false
            }
            val trackSpec = TrackSpec()
            trackSpec.pageName = reward.pageName
            trackSpec.putExtra("enter_type", "reward_video_timeout")
            trackSpec.putExtra("oid", reward.orderId)
            GalvedexRewardManager.openRewardPage(context, reward.launcher, trackSpec)
        }
    }
}
