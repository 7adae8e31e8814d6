/*
 * Waits for an element's view, then removes and cancels any animation registered under its id.
 */
package app.ad.animation

import app.ads.render.AdElement
import app.nativelib.AdAnimationHelper

internal suspend fun AnimationCancelJob(
    controller: AdAnimationHelper,
    element: AdElement
) {
    AdAnimationHelper.awaitElementEvent(controller, element)?.let { view ->
        controller.registry.remove(view.id)?.cancel()
    }
}
