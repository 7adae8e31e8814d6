/*
 * Pairs the animation helper with optional event callbacks, and its companion lists the event
 * types treated as clicks, which here is OnClick alone.
 */
package app.ad.animation

import actions.EventTracker
import app.nativelib.AdAnimationHelper
import io.bidmachine.rendering.model.EventType

internal class ClickEventState(
    val animationController: AdAnimationHelper,
    val callbacks: EventTracker?,
) {
    companion object {
        val CLICK_EVENT_TYPES = listOf(EventType.OnClick)
    }
}
