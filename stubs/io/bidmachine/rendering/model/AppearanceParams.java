// Stand-in for io.bidmachine.rendering.model.AppearanceParams of BidMachine's rendering library (not served
// here): an ad element's appearance, handed to the project's appearance listener; no member is read.
package io.bidmachine.rendering.model;

public class AppearanceParams {
}
