/*
 * Extension of AnimationInfo that adds no methods of its own.
 */
package app.animation;

public interface AnimationBackend extends AnimationInfo {
}
