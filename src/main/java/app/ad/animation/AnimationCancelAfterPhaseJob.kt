/*
 * Fetches a phase's view on the main-immediate dispatcher and cancels the animation registered
 * under that view's id, removing its registry entry in the same step.
 */
package app.ad.animation

import android.view.View
import app.ads.render.AdElementLayouter
import app.ads.render.Dispatchers
import app.nativelib.AdAnimationHelper
import kotlinx.coroutines.withContext

internal suspend fun AnimationCancelAfterPhaseJob(
    controller: AdAnimationHelper,
    phase: AdElementLayouter
) {
    val mainImmediateDispatcher = (controller.dispatchers as Dispatchers).getMainImmediateDispatcher()
    val view: View? = withContext(mainImmediateDispatcher, FetchSectionsContinuation(phase))
    // A null view or an id with no entry leaves the registry unchanged.
    view?.let { view1: View ->
        controller.registry.remove(view1.id)?.cancel()
    }
}
