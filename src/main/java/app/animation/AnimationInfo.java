/*
 * Describes an animation by its frame count, per-frame duration in milliseconds and loop count.
 */
package app.animation;

public interface AnimationInfo {

    public abstract int getFrameCount();

    public abstract int getFrameDurationMs(int frameNumber);

    public abstract int getLoopCount();
}
