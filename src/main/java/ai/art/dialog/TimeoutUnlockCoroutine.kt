package ai.art.dialog

import ai.events.AiWatermarkRwEvent
import ai.velvovo.MultiListener
import app.galvedex.GalvedexRewardManager
import com.bralerix.plugin.track.TrackSpec
import navigation.IntentExtras
import kotlinx.coroutines.delay

/**
 * This runs after the reward timeout. For eligible users it clears the wait flag so a late
 * impression is ignored, then opens the Galvedex page instead.
 */
internal suspend fun AlleDorUnlockDialog.startTimeoutGalvedex() {
    // 等待超时
    delay(GalvedexRewardManager.getRewardTimeout())
    if (MultiListener.isUserEligible()) {
        // 广告请求超时，取消等待并走 Galvedex 流程
        isWaitingForAd = false
        val context = activity ?: return
        GalvedexRewardManager.openRewardPage(context, resultLauncher, TrackSpec().apply {
            putExtra("page_name", IntentExtras.getPageName(context.intent, ""))
            putExtra("enter_type", "reward_video_timeout")
            putExtra("oid", AiWatermarkRwEvent.WATERMARK.oid)
        })
    }
}
