// Stand-in for io.bidmachine.BidMachine of the BidMachine SDK (not served here): the SDK's entry class, which ads.bridge.BidMachineAdapter names as the type of its component.
// Only the type is used, so it has no members.
package io.bidmachine;

public final class BidMachine {
    private BidMachine() {}
}
