/*
 * Fetches a phase's view and, if one is found, registers an animation job for the event that is
 * built from the phase's animation parameters. Registration always passes true for persistence.
 * State handling goes through PushDataUtils with the phase params rather than the merge
 * continuation used for single elements.
 */
package app.ad.animation

import app.ads.render.AdElementLayouter
import app.ads.render.Dispatchers
import app.nativelib.AdAnimationHelper
import io.bidmachine.rendering.model.AnimationEventType
import kotlinx.coroutines.withContext
import util.AnimationLogger

/**
 * Casting dispatchers to Dispatchers throws ClassCastException if the helper holds any other
 * implementation.
 */
internal suspend fun AdPhaseAnimationJob(
    animationController: AdAnimationHelper,
    phase: AdElementLayouter,
    eventType: AnimationEventType
) {
    // The phase view is resolved on the main dispatcher
    withContext((animationController.dispatchers as Dispatchers).getMainImmediateDispatcher(), FetchSectionsContinuation(
        phase
    )
    )?.let { view ->
        val params = phase.phaseParams
        val animatorLogger = AnimationLogger("AdPhaseAnimator")
        val paramsHolder = AnimationParamsHolder(params.animationParams)
        val stateContinuation = PushDataUtils(params)
        val animator = AnimationJob(animatorLogger, paramsHolder, stateContinuation)
        animationController.registerAnimation(view, animator, eventType, true)
    }
}
