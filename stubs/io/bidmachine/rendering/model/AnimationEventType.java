// Stand-in for io.bidmachine.rendering.model.AnimationEventType of BidMachine's rendering library (not served
// here): the event an animation is keyed by; the project only keys a map with it.
package io.bidmachine.rendering.model;

public enum AnimationEventType {
}
