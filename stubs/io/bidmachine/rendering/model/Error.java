// Stand-in for io.bidmachine.rendering.model.Error of BidMachine's rendering library (not served here): a
// rendering failure that the project's controller listener receives; no member is read.
package io.bidmachine.rendering.model;

public class Error {
}
