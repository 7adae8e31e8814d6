// Stand-in for io.bidmachine.ContextProvider of the BidMachine SDK (not served here): the context source
// the SDK passes to a network adapter's load. The project's GAM adapter reads nothing from it, so it
// has no members.
package io.bidmachine;

public interface ContextProvider {
}
