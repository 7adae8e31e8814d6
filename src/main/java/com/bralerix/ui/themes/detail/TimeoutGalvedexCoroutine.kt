/*
 * After the reward timeout, opens the Galvedex reward page from the theme detail activity for an
 * eligible user, tagged as a reward video timeout, and hides the reward dialog.
 */
package com.bralerix.ui.themes.detail

import app.galvedex.GalvedexRewardManager
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.delay
import reward.OidSource
import ai.velvovo.MultiListener

private suspend fun ThemeDetailActivity.startTimeoutGalvedex() {
    delay(GalvedexRewardManager.getRewardTimeout())
    // An ineligible user gets nothing after the wait.
    if (MultiListener.isUserEligible()) {
        rewardState.mShow = false
        GalvedexRewardManager.openRewardPage(
            this,
            rewardListener,
            TrackSpec().apply {
                putExtra("page_name", intent.getStringExtra("page_name") ?: "")
                putExtra("enter_type", "reward_video_timeout")
                putExtra("oid", OidSource.DETAIL.value)
            }
        )
        rewardDialog().setVisible(false)
    }
}
