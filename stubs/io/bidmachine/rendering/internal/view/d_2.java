// Stand-in for io.bidmachine.rendering.internal.view.d_2 of BidMachine's rendering library (not served here): an internal view that the project only casts.
package io.bidmachine.rendering.internal.view;

public final class d_2 {
    private d_2() {}
}
