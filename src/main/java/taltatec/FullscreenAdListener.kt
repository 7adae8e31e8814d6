/*
 * Full-screen ad callbacks with empty defaults; AdEventListener.show passes an instance that
 * overrides none of them.
 */
package taltatec

import ads.show.ShowParams

/**
 * Listener for full-screen ad events.
 */
interface FullscreenAdListener {
    fun onRewardEarned() {}
    fun onAdClosed(params: ShowParams) {}
    fun onAdFailedToShow(errorCode: Int, errorMsg: String, showSession: ShowParams?) {}
    fun onAdShowed(showSession: ShowParams?) {}
    fun onFullscreenAdClicked() {}
}
