/*
 * Waits for an element's view and hands it to the helper's endViewAnimation for the event, along
 * with element readiness as the visibility flag and the start and end callbacks.
 */
package app.ad.animation

import app.ads.render.AdElement
import app.nativelib.AdAnimationHelper
import io.bidmachine.rendering.model.AnimationEventType

internal suspend fun AdViewHideJob(
    animationController: AdAnimationHelper,
    element: AdElement,
    eventType: AnimationEventType,
    onStart: Runnable?,
    onEnd: Runnable?
) {
    AdAnimationHelper.awaitElementEvent(animationController, element)?.let { view ->
        val isVisible = element.isReady()
        animationController.endViewAnimation(
            view,
            eventType,
            isVisible,
            onStart,
            onEnd
        )
    }
}
