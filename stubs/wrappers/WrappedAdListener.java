// Stand-in for the listener of the BidMachine SDK's full-screen ad type `wrappers.WrappedAd` (not served here).
package wrappers;

public interface WrappedAdListener {
}
