// Stand-in for one of the BidMachine SDK's full-screen ad types (not served here; the shrinker named its package
// `wrappers`): the ad its listener is set on, no network.
package wrappers;

public class WrappedAd extends io.bidmachine.BidMachineAd<WrappedAdListener> {
}
