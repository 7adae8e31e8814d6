/*
 * Wraps the per-event animation parameters map that is handed to animation jobs.
 */
package app.ad.animation

import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationParams

internal class AnimationParamsHolder(val animationParams: Map<AnimationEventType, AnimationParams>)
