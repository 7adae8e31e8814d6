/*
 * Sends touches by kind. Kind 0 returns whatever VideoPlayerView.handleTouch decides. Any other
 * kind lets the GIFWebView update its parent's touch interception and returns false, so the event
 * isn't consumed.
 */
package biz.jallevan.mobileads

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

import co.garterel.android.ads_sdk.GIFWebView

class MultiTouchListener(val target: Any, val kind: Int) : OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> return VideoPlayerView.handleTouch((target as VideoPlayerView?)!!, view, event)
            else -> {
                with(target as GIFWebView) {
                    updateParentTouchIntercept(event)
                }
                return false
            }
        }
    }
}
