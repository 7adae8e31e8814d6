// Stand-in for io.bidmachine.BidMachine of the BidMachine SDK (not served here): the SDK's entry class, which ads.bridge.BidMachineAdapter names as the type of its component.
// Of the SDK's lambdas that the merged dispatchers call, c (a log message for a text) stands here; the
// stand-in SDK never logs through it, so it does nothing.
package io.bidmachine;

import kotlin.Unit;

public final class BidMachine {
    private BidMachine() {}

    public static Object c(String text) { return Unit.INSTANCE; }
}
