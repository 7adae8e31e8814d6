/*
 * Fetches a phase's view on the main-immediate dispatcher and runs the helper's view animation on
 * it for the given event, with the error-handler params in the last position.
 */
package app.ad.animation

import app.ads.render.AdElementLayouter
import app.ads.render.Dispatchers
import app.ads.render.TaskErrorHandler
import app.nativelib.AdAnimationHelper
import io.bidmachine.rendering.model.AnimationEventType
import kotlinx.coroutines.withContext

internal suspend fun AdPhaseParamsAnimationJob(
    animationController: AdAnimationHelper,
    phase: AdElementLayouter,
    eventType: AnimationEventType,
    params: TaskErrorHandler
) {
    withContext((animationController.dispatchers as Dispatchers).getMainImmediateDispatcher(), FetchSectionsContinuation(
        phase
    )
    )?.let { view ->
        animationController.runViewAnimation(
            view,
            eventType,
            false,
            true,
            null,
            params
        )
    }
}
