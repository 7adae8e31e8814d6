/*
 * Waits for an element's view, builds an animation job from the element's per-event animation
 * parameters and state continuation, then registers it on that view for the event; nothing is
 * registered if the wait yields null.
 */
package app.ad.animation

import app.nativelib.AdAnimationHelper
import elements.AdElementState
import io.bidmachine.rendering.model.AnimationEventType
import util.AnimationLogger

internal suspend fun AdElementAnimationJob(
    animationController: AdAnimationHelper,
    element: AdElementState,
    fromStart: Boolean,
    eventType: AnimationEventType
) {
    AdAnimationHelper.awaitElementEvent(animationController, element)?.let { view ->
        val params = element.params
        // The log tag carries the element name so that messages from several elements can be told
        // apart.
        val animatorLogger = AnimationLogger("AdElementAnimator (${params.name})")
        val paramsHolder = AnimationParamsHolder(params.animationParams)
        val stateContinuation = MergeStatesContinuation(params, fromStart)
        val animator = AnimationJob(animatorLogger, paramsHolder, stateContinuation)
        // The element's persistent flag decides how the registration is made.
        animationController.registerAnimation(view, animator, eventType, element.persistent)
    }
}
