/*
 * Waits for an element's view and runs the helper's view animation on it for one event, optionally
 * reversed, with start and end callbacks.
 */
package app.ad.animation

import app.ads.render.AdElement
import app.nativelib.AdAnimationHelper
import io.bidmachine.rendering.model.AnimationEventType

internal suspend fun AdViewAnimationJob(
    animationController: AdAnimationHelper,
    element: AdElement,
    eventType: AnimationEventType,
    reverse: Boolean,
    onStart: Runnable?,
    onEnd: Runnable?
) {
    AdAnimationHelper.awaitElementEvent(animationController, element)?.let { view ->
        val isVisible = element.isReady()
        animationController.runViewAnimation(
            view,
            eventType,
            reverse,
            isVisible,
            onStart,
            onEnd
        )
    }
}
