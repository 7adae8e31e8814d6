/*
 * Adapts an animation backend to AnimationInfo by casting it to AnimationBackendImpl and reading
 * the frame count, loop count, per-frame durations and loop duration from it.
 */
package app.animation3

import app.animation.AnimationInfo
import backend.AnimationBackendImpl
import drawable.AnimationBackend

/**
 * [AnimationInfo] that reads frame information from an [AnimationBackend] and also
 * exposes its loop duration.
 */
class AnimatedFrameInfo(
    val animatedDrawableBackend: AnimationBackend
) : AnimationInfo {
    /**
     * Every getter depends on the backend actually being an AnimationBackendImpl; any other
     * AnimationBackend implementation makes the cast throw ClassCastException.
     */
    override fun getFrameCount(): Int = (animatedDrawableBackend as AnimationBackendImpl).image.getFrameCount()

    override fun getLoopCount(): Int = (animatedDrawableBackend as AnimationBackendImpl).image.getLoopCount()

    /**
     * The index must lie within frameDurationsMs, and the stored value is converted with toInt.
     */
    override fun getFrameDurationMs(index: Int): Int =
        (animatedDrawableBackend as AnimationBackendImpl).frameDurationsMs[index].toInt()

    val loopDurationMs: Int
        get() = (animatedDrawableBackend as AnimationBackendImpl).loopDurationMs
}
