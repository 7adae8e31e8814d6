// Stand-in for io.bidmachine.rendering.model.AnimationParams of BidMachine's rendering library (not served
// here): one event's animation settings; the project only holds them.
package io.bidmachine.rendering.model;

public class AnimationParams {
}
